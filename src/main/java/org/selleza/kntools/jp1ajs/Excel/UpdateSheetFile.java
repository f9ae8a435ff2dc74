/*
 * Writes one row per FlwjUnit into the "File" sheet, with the same layout as the Unit sheet,
 * starting at row index 3 and column B. updateExcelSheetFile creates the styles once. It then
 * creates FlwjUnit.getFiledCnt() cells per row, lets insertValueToCell fill each by position, and
 * finally auto-sizes columns. enumCellStyleType names the four positions of the style array.
 */
package org.selleza.kntools.jp1ajs.Excel;

import java.io.IOException;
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
import org.selleza.kntools.jp1ajs.model.FlwjUnit;

public class UpdateSheetFile {

	/**
	 * Returns true when it completes. A missing "File" sheet makes getSheet return null and causes
	 * a NullPointerException. An empty list only runs the autosize loop.
	 */
	public boolean updateExcelSheetFile(Workbook workbook, ArrayList<FlwjUnit> listFlwjUnits) throws IOException {
		
		//	get list size and field name count
		int sizeList = listFlwjUnits.size();
		// insertValueToCell handles positions 0 to 4. Any positions beyond that are created but
		// left blank and unstyled.
		int maxcnt = FlwjUnit.getFiledCnt();

		//	get target sheet
		Sheet sheet = workbook.getSheet("File");
		
		//	row+3 for header
		int offsetRow=3;
		//	cell+1 for header
		int offsetCell=1;

		//	cell style
		CellStyle[] cellStyles = createCellStypes(workbook);

		//
		//	horizonal loop
		//
		for (int rowIndex = 0; rowIndex < sizeList; rowIndex++) {

			// Example: the third unit goes to row index 5 and shows 3 in column B.
			Row row = sheet.createRow(rowIndex + offsetRow);
			FlwjUnit flwj = listFlwjUnits.get(rowIndex);

			//
			//	vertical loop
			//
			for( int colIndex = 0; colIndex < maxcnt; colIndex++){

				//	セル作成
				Cell cell = row.createCell(colIndex + offsetCell);
				
				//  insert property to cell
				insertValueToCell(rowIndex, colIndex, cellStyles, cell, flwj);

			}
		}

		//	autosize
		for (int colIndex = 0; colIndex < maxcnt; colIndex++) {
			// Shifts by offsetCell, so it sizes column indexes 1 to maxcnt, the written columns
			// only. Unlike the Unit sheet, column A is not resized here.
			sheet.autoSizeColumn(colIndex + offsetCell);
		}
		return true;
	}
	
	public CellStyle[] createCellStypes(Workbook workbook) {

		//	(1)
		//	id style
		CellStyle idCellStyle = workbook.createCellStyle();
		// Every call adds four styles and four fonts to the workbook. All share the font and the
		// thin black border and differ only in fill: none, coral, tan and light yellow.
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

		//	(2)unit
		CellStyle unitCellStyle = workbook.createCellStyle();
		Font unitFont = workbook.createFont();
		unitFont.setFontName("Meiryo UI");
		unitFont.setFontHeightInPoints((short)10);
		unitCellStyle.setFont(unitFont);
		unitCellStyle.setBorderTop(BorderStyle.THIN);
		unitCellStyle.setBorderBottom(BorderStyle.THIN);
		unitCellStyle.setBorderLeft(BorderStyle.THIN);
		unitCellStyle.setBorderRight(BorderStyle.THIN);
		unitCellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
		unitCellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		unitCellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		unitCellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
		unitCellStyle.setFillForegroundColor(IndexedColors.CORAL.getIndex());
		unitCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);

		//	(3)file
		CellStyle fileCellStyle = workbook.createCellStyle();
		Font fileFont = workbook.createFont();
		fileFont.setFontName("Meiryo UI");
		fileFont.setFontHeightInPoints((short)10);
		fileCellStyle.setFont(fileFont);
		fileCellStyle.setBorderTop(BorderStyle.THIN);
		fileCellStyle.setBorderBottom(BorderStyle.THIN);
		fileCellStyle.setBorderLeft(BorderStyle.THIN);
		fileCellStyle.setBorderRight(BorderStyle.THIN);
		fileCellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
		fileCellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		fileCellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		fileCellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
		fileCellStyle.setFillForegroundColor(IndexedColors.TAN.getIndex());
		fileCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);

		//	(4)comment
		CellStyle commentCellStyle = workbook.createCellStyle();
		Font commentFont = workbook.createFont();
		commentFont.setFontName("Meiryo UI");
		commentFont.setFontHeightInPoints((short)10);
		commentCellStyle.setFont(commentFont);
		commentCellStyle.setBorderTop(BorderStyle.THIN);
		commentCellStyle.setBorderBottom(BorderStyle.THIN);
		commentCellStyle.setBorderLeft(BorderStyle.THIN);
		commentCellStyle.setBorderRight(BorderStyle.THIN);
		commentCellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
		commentCellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		commentCellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		commentCellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
		commentCellStyle.setFillForegroundColor(IndexedColors.LIGHT_YELLOW.getIndex());
		commentCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);

		//	all in one
		CellStyle[] cellStyles = {idCellStyle, unitCellStyle, fileCellStyle, commentCellStyle};
		
		// The order is id, unit, file, comment and must match the numbers in enumCellStyleType.
		return cellStyles;
		
	}

	/**
	 * Each number is an index into the array from createCellStypes, so both must change together.
	 */
	enum enumCellStyleType
	{
		id(0), unit(1), file(2), comment(3);
		
		private int no ;
		enumCellStyleType(int no) {
			this.no = no ;
		}	public int getNo() {
			return no ;
		}
}	

	/**
	 * Position 0 holds the 1-based sequence and 1 the name with the coral style. Position 2 holds
	 * getFlwj with tan, 3 holds getCM with light yellow, and 4 the fully qualified name with the
	 * plain style. Other positions are left untouched, and the method always returns true.
	 */
	boolean insertValueToCell(int rowIndex, int colIndex, CellStyle[] cellStyles, Cell cell, FlwjUnit record){
		switch (colIndex) {
			case 0:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(rowIndex+1);
				break;
			case 1:
				cell.setCellStyle(cellStyles[enumCellStyleType.unit.getNo()]);
				cell.setCellValue(record.getName());
				break;
			case 2:
				cell.setCellStyle(cellStyles[enumCellStyleType.file.getNo()]);
				cell.setCellValue(record.getFlwj());
				break;
			case 3:
				cell.setCellStyle(cellStyles[enumCellStyleType.comment.getNo()]);
				cell.setCellValue(record.getCM());
				break;
			case 4:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getFullQualifiedName());
				break;
		}
		return true;
	}  

}
