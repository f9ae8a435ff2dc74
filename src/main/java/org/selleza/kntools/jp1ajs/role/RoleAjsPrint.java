/*
 * Splits the raw definition text into lines and writes them, unchanged and in order, to the
 * Ajsprint sheet.
 */
package org.selleza.kntools.jp1ajs.role;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.poi.ss.usermodel.Workbook;
import org.selleza.kntools.jp1ajs.Excel.UpdateSheetAjsprint;

/**
 * Ajsprintシート: 定義テキストを1行ずつ書き出します。
 */
public class RoleAjsPrint {

	/**
	 * String.split drops trailing empty strings, so blank lines at the end give no rows, while
	 * empty text still yields one empty line.
	 */
	public boolean roleNextUnit(Workbook workbook, String unitString) {

		//	(1)lines, LF or CRLF
		ArrayList<String> listAjsprints = new ArrayList<>(Arrays.asList(unitString.split("\\r?\\n")));

		//	(2)write sheet
		return new UpdateSheetAjsprint().updateSheetAjsprint(workbook, listAjsprints);
	}
}
