package org.selleza.kntools.jp1ajs.Excel;

import org.apache.poi.common.usermodel.HyperlinkType;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Hyperlink;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Writes one row per other sheet of the workbook to the "Index" sheet, each linked to that sheet.
 */
public class UpdateSheetIndex {

	/**
	 * Sheets go in workbook order from row 4, with the 1-based number in column B and the sheet's
	 * name in column C, linked to its cell A1. Always returns true.
	 */
	public boolean updateSheetIndex(Workbook workbook) {

		//	get target sheet
		Sheet sheet = workbook.getSheet("Index");

		//	row+3 for header
		int offsetRow = 3;
		//	cell+1 for header
		int offsetCell = 1;

		//	cell style
		CellStyle[] cellStyles = createCellStypes(workbook);

		//
		//	horizonal loop
		//
		int rowIndex = 0;
		for (Sheet target : workbook) {
			if (target == sheet) {
				continue;
			}
			Row row = sheet.createRow(rowIndex + offsetRow);

			Cell idCell = row.createCell(offsetCell);
			idCell.setCellStyle(cellStyles[0]);
			idCell.setCellValue(rowIndex + 1);

			Cell sheetCell = row.createCell(offsetCell + 1);
			sheetCell.setCellStyle(cellStyles[1]);
			sheetCell.setCellValue(target.getSheetName());
			Hyperlink link = workbook.getCreationHelper().createHyperlink(HyperlinkType.DOCUMENT);
			link.setAddress("'" + target.getSheetName() + "'!A1");
			sheetCell.setHyperlink(link);

			rowIndex++;
		}

		//	autosize
		sheet.autoSizeColumn(offsetCell);
		sheet.autoSizeColumn(offsetCell + 1);
		return true;
	}

	/**
	 * Returns {id style, link style}: both Meiryo UI 10 pt with thin black borders, the link
	 * underlined in blue.
	 */
	public CellStyle[] createCellStypes(Workbook workbook) {

		//	(1)id, (2)link
		CellStyle[] cellStyles = {workbook.createCellStyle(), workbook.createCellStyle()};
		for (CellStyle cellStyle : cellStyles) {
			Font font = workbook.createFont();
			font.setFontName("Meiryo UI");
			font.setFontHeightInPoints((short)10);
			if (cellStyle == cellStyles[1]) {
				font.setUnderline(Font.U_SINGLE);
				font.setColor(IndexedColors.BLUE.getIndex());
			}
			cellStyle.setFont(font);
			cellStyle.setBorderTop(BorderStyle.THIN);
			cellStyle.setBorderBottom(BorderStyle.THIN);
			cellStyle.setBorderLeft(BorderStyle.THIN);
			cellStyle.setBorderRight(BorderStyle.THIN);
			cellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
			cellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
			cellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
			cellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
		}
		return cellStyles;
	}
}
