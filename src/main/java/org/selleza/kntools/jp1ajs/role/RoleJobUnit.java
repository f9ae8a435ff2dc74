/*
 * Picks the UNIX and PC job units out of the parsed definition and writes them to the Job sheet in
 * written order.
 */
package org.selleza.kntools.jp1ajs.role;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.poi.ss.usermodel.Workbook;
import org.selleza.kntools.jp1ajs.Excel.UpdateSheetJob;
import org.selleza.kntools.jp1ajs.model.JobUnit;
import org.selleza.kntools.jp1ajs.role.AjsUnitReader.Unit;

/**
 * Jobシート: UNIXジョブ(ty=j)とPCジョブ(ty=pj)を記述順に書き出します。
 */
public class RoleJobUnit {

	public boolean roleJobUnit(Workbook workbook, String unitString) throws IOException {

		//	(1)UNIX and PC jobs
		ArrayList<JobUnit> listJobUnits = new ArrayList<>();
		for (Unit unit : AjsUnitReader.read(unitString)) {
			// Read once and compared twice. Any other type, including a value joined from several
			// ty lines, is left out.
			String ty = unit.get("ty");
			if ("j".equals(ty) || "pj".equals(ty)) {
				listJobUnits.add(new JobUnit(unit.getName(), unit.get("cm"), unit.get("ha"), unit.get("te"),
						unit.get("sc"), unit.get("un"), unit.get("tho"), unit.get("eu"), unit.getFullName()));
			}
		}

		//	(2)write sheet
		return new UpdateSheetJob().updateExcelSheetJob(workbook, listJobUnits);
	}
}
