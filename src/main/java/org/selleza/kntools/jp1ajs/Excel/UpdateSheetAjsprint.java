/*
 * Writes a list of text lines into the "Ajsprint" sheet as a numbered two-column table. Each entry
 * becomes one row, from the fourth row down. A 1-based sequence number goes in column B and the
 * line in column C. Each cell gets one of the two styles built once per call.
 */
package org.selleza.kntools.jp1ajs.Excel;

import java.util.ArrayList;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class UpdateSheetAjsprint {

	/**
	 * Returns true whenever it completes. If the workbook has no "Ajsprint" sheet, getSheet
	 * returns null and a NullPointerException follows. That happens even for an empty list,
	 * because the autosize loop still runs.
	 */
	public boolean updateSheetAjsprint(Workbook workbook, ArrayList<String> listAjsprints) {

		//	get target sheet
		Sheet sheet = workbook.getSheet("Ajsprint");
		
		//	make empty lines
		int offsetRow = 3;
		// Rows 0 to 2 and column A are left to the template, so entry 0 goes to row index 3,
		// column index 1.
		int offsetCell = 1;

		//	cell style
		CellStyle[] cellStyles = createCellStypes(workbook);

		//
		//	horizonal loop
		//
		for (int rowIndex = 0; rowIndex < listAjsprints.size(); rowIndex++) {

			// Example: entry 2 lands on sheet row index 5 and shows the number 3 in column B.
			Row row = sheet.createRow(rowIndex + offsetRow);
			String line = listAjsprints.get(rowIndex);

			//
			//	vertical loop - max 2
			//
			for( int colIndex = 0; colIndex < 2; colIndex++){

				//	セル作成
				Cell cell = row.createCell(colIndex + offsetCell);
				
				//  insert property to cell
				insertValueToCell(rowIndex, colIndex, cellStyles, cell, line);

			}
		}

		//	autosize
		for (int colIndex = 0; colIndex < 4 + offsetCell; colIndex++) {
			// Sizes column indexes 0 to 4, which covers the written columns B and C as well as A,
			// D and E.
			sheet.autoSizeColumn(colIndex);
		}

		return true;
	}
	
	/**
	 * Adds fresh styles and fonts to the workbook on every call. Index 0 is the plain bordered
	 * style and index 1 is the same border with a solid tan fill. insertValueToCell picks them by
	 * these positions.
	 */
	public CellStyle[] createCellStypes(Workbook workbook) {

		//	(1)
		//	id style
		CellStyle idCellStyle = workbook.createCellStyle();
		Font font = workbook.createFont();
		font.setFontName("Meiryo UI");
		font.setFontHeightInPoints((short)10);
		idCellStyle.setFont(font);
		idCellStyle.setBorderTop(BorderStyle.THIN);
		idCellStyle.setBorderBottom(BorderStyle.THIN);
		idCellStyle.setBorderLeft(BorderStyle.THIN);
		idCellStyle.setBorderRight(BorderStyle.THIN);
		idCellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
		idCellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		idCellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		idCellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());

		//	(2)
		//	line style
		CellStyle lineCellStyle = workbook.createCellStyle();
		Font lineFont = workbook.createFont();
		lineFont.setFontName("Meiryo UI");
		lineFont.setFontHeightInPoints((short)10);
		lineCellStyle.setFont(lineFont);
		lineCellStyle.setBorderTop(BorderStyle.THIN);
		lineCellStyle.setBorderBottom(BorderStyle.THIN);
		lineCellStyle.setBorderLeft(BorderStyle.THIN);
		lineCellStyle.setBorderRight(BorderStyle.THIN);
		lineCellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
		lineCellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		lineCellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		lineCellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
		//	fill pattern
		lineCellStyle.setFillForegroundColor(IndexedColors.TAN.getIndex());
		lineCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);

		//	all in one
		CellStyle[] cellStyles = {idCellStyle, lineCellStyle};
		
		return cellStyles;
		
	}	

	/**
	 * Column 0 gets the numeric sequence and column 1 the text. Any other colIndex leaves the cell
	 * blank and unstyled. Always returns true.
	 */
	private boolean insertValueToCell(int rowIndex, int colIndex, CellStyle[] cellStyles, Cell cell, String line){
		switch (colIndex) {
			case 0:
				cell.setCellStyle(cellStyles[0]);
				cell.setCellValue(rowIndex+1);
				break;
			case 1:
				cell.setCellStyle(cellStyles[1]);
				cell.setCellValue(line);
				break;
		}
		return true;
	}  

}
