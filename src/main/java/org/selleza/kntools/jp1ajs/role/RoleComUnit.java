/*
 * Turns every parsed unit into a ComUnit, whatever its type, and writes them all to the Unit
 * sheet.
 */
package org.selleza.kntools.jp1ajs.role;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.poi.ss.usermodel.Workbook;
import org.selleza.kntools.jp1ajs.Excel.UpdateSheetCom;
import org.selleza.kntools.jp1ajs.model.ComUnit;
import org.selleza.kntools.jp1ajs.role.AjsUnitReader.Unit;

/**
 * Unitシート: 定義テキストの全ユニットを記述順に書き出します。
 */
public class RoleComUnit {

	public boolean roleComUnit(Workbook workbook, String unitString) throws IOException {

		//	(1)every unit, a parent before its children
		ArrayList<ComUnit> listComUnits = new ArrayList<>();
		// Each role class parses the whole text again; the units come back in written order.
		for (Unit unit : AjsUnitReader.read(unitString)) {
			// A key the unit lacks gives the empty string. The monitored file comes from the flwf
			// key but is passed in the flwj position.
			listComUnits.add(new ComUnit(unit.getName(), unit.get("ty"), unit.get("cm"), unit.getFullName(),
					unit.get("te"), unit.get("flwf"), unit.get("un"), unit.get("tho"), unit.get("eu"),
					unit.get("sd"), unit.get("st"), unit.get("cy"), unit.get("sh"), unit.get("shd"), unit.get("de")));
		}

		//	(2)write sheet
		return new UpdateSheetCom().updateExcelSheetCom(workbook, listComUnits);
	}
}
