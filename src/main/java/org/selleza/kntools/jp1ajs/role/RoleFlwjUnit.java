/*
 * Picks the file-monitoring units out of the parsed definition and writes them to the File sheet.
 */
package org.selleza.kntools.jp1ajs.role;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.poi.ss.usermodel.Workbook;
import org.selleza.kntools.jp1ajs.Excel.UpdateSheetFile;
import org.selleza.kntools.jp1ajs.model.FlwjUnit;
import org.selleza.kntools.jp1ajs.role.AjsUnitReader.Unit;

/**
 * Fileシート: ファイル監視ジョブ(ty=flwj)を記述順に書き出します。
 */
public class RoleFlwjUnit {

	public boolean roleFlwjUnit(Workbook workbook, String unitString) throws IOException {

		//	(1)file-monitoring jobs
		ArrayList<FlwjUnit> listFlwjUnits = new ArrayList<>();
		for (Unit unit : AjsUnitReader.read(unitString)) {
			// An exact match. A unit with two ty values gets them joined by a line break, so it
			// would not match here.
			if ("flwj".equals(unit.get("ty"))) {
				listFlwjUnits.add(new FlwjUnit(unit.getName(), unit.get("flwf"), unit.get("cm"), unit.getFullName()));
			}
		}

		//	(2)write sheet
		return new UpdateSheetFile().updateExcelSheetFile(workbook, listFlwjUnits);
	}
}
