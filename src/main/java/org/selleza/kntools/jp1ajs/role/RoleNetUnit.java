/*
 * Picks the jobnets out of the parsed definition and writes them to the Net sheet.
 */
package org.selleza.kntools.jp1ajs.role;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.poi.ss.usermodel.Workbook;
import org.selleza.kntools.jp1ajs.Excel.UpdateSheetNet;
import org.selleza.kntools.jp1ajs.model.NetUnit;
import org.selleza.kntools.jp1ajs.role.AjsUnitReader.Unit;

/**
 * Netシート: ジョブネット(ty=n)を記述順に書き出します。
 */
public class RoleNetUnit {

	public boolean roleNetUnit(Workbook workbook, String unitString) throws IOException {

		//	(1)jobnets
		ArrayList<NetUnit> listNetUnits = new ArrayList<>();
		for (Unit unit : AjsUnitReader.read(unitString)) {
			// Only ty n counts, so other unit types are skipped here.
			if ("n".equals(unit.get("ty"))) {
				listNetUnits.add(new NetUnit(unit.getName(), unit.get("cm"), unit.get("ha"), unit.get("sd"),
						unit.get("st"), unit.get("cy"), unit.get("sh"), unit.get("shd"), unit.get("de"),
						unit.getFullName()));
			}
		}

		//	(2)write sheet
		return new UpdateSheetNet().updateExcelSheetNet(workbook, listNetUnits);
	}
}
