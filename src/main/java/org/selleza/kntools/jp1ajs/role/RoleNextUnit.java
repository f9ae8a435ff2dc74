/*
 * Collects every relation of every unit and writes them to the Next sheet, one row per ar value.
 */
package org.selleza.kntools.jp1ajs.role;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.poi.ss.usermodel.Workbook;
import org.selleza.kntools.jp1ajs.Excel.UpdateSheetNext;
import org.selleza.kntools.jp1ajs.model.ArParameter;
import org.selleza.kntools.jp1ajs.role.AjsUnitReader.Unit;

/**
 * Nextシート: 全ユニットの関連(ar)を記述順に書き出します。
 */
public class RoleNextUnit {

	public boolean roleNextUnit(Workbook workbook, String unitString) throws IOException {

		//	(1)every ar=(f=A,t=B[,con]) of every unit
		ArrayList<ArParameter> listArParameters = new ArrayList<>();
		for (Unit unit : AjsUnitReader.read(unitString)) {
			for (String ar : unit.getAll("ar")) {
				String from = "";
				String to = "";
				// For example, (f=watch,t=backup,con) loses its parentheses and splits on commas,
				// giving from watch and to backup; con and any other part are ignored.
				for (String part : ar.replace("(", "").replace(")", "").split(",")) {
					part = part.trim();
					if (part.startsWith("f=")) {
						from = part.substring(2);
					} else if (part.startsWith("t=")) {
						to = part.substring(2);
					}
				}
				// A missing f= or t= leaves that end as the empty string. The row names the unit
				// holding the ar, not either end.
				listArParameters.add(new ArParameter(from, to, unit.getName(), unit.getFullName()));
			}
		}

		//	(2)write sheet
		return new UpdateSheetNext().updateExcelSheetNext(workbook, listArParameters);
	}
}
