/*
 * Writes a list of ArParameter records into the existing "Next" sheet of a POI workbook, one
 * record per row from zero-based row 3, column 1. updateExcelSheetNext builds four shared styles
 * once via createCellStypes and then gives each cell to insertValueToCell. insertValueToCell
 * writes a running number first, then the from unit name, to unit name, name and fully qualified
 * name. The styles colour the from, to and name columns light green, light yellow and coral.
 * Column widths are fitted after all rows are written.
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
import org.selleza.kntools.jp1ajs.model.ArParameter;

public class UpdateSheetNext {
	/**
	 * The workbook must already have a sheet named "Next", since it is used without a check. The
	 * method returns true whenever it finishes, and an empty list only triggers the width fitting.
	 */
	public boolean updateExcelSheetNext(Workbook wb, ArrayList<ArParameter> listNext) throws IOException {
		final int sizeList = listNext.size();
		// insertValueToCell knows indexes 0 to 4. A larger count from getFiledCnt leaves the extra
		// cells empty and unstyled.
		final int maxcnt = ArParameter.getFiledCnt();

		Sheet s = wb.getSheet("Next");
		int offsetRow = 3;
		int offsetCell = 1;

		CellStyle[] cellStyles = createCellStypes(wb);

		// For example, record index 0 is written to zero-based row 3 (sheet row 4), starting at
		// column B and numbered 1.
		for (int rowIndex = 0; rowIndex < sizeList; rowIndex++) {
			// 1レコード行
			Row row = s.createRow(rowIndex + offsetRow);
			ArParameter ar = listNext.get(rowIndex);
			for (int colIndex = 0; colIndex < maxcnt; colIndex++) {
				Cell cell = row.createCell(colIndex + offsetCell);
				insertValueToCell(rowIndex, colIndex, cellStyles, cell, ar);
			}
		}
		// Unlike the Job and Net writers, this loop shifts by offsetCell. It sizes columns 1 to
		// maxcnt, which are the data columns only, and leaves column A's width alone.
		for (int colIndex = 0; colIndex < maxcnt; colIndex++) {
			s.autoSizeColumn(colIndex + offsetCell);
		}
		return true;
	}

	/**
	 * Returns id, from, to, unit in that order; the enumCellStyleType values id, from, to and
	 * unit index into it, so the two must stay aligned.
	 */
	public CellStyle[] createCellStypes(Workbook wb) {

		// 番号カラム
		CellStyle id = wb.createCellStyle();
		// Each style gets its own new Meiryo UI 10-point font and thin black borders. Calling this
		// method again adds another set of styles and fonts to the workbook.
		Font fontid = wb.createFont();
		fontid.setFontName("Meiryo UI");
		fontid.setFontHeightInPoints((short) 10);
		id.setFont(fontid);
		id.setBorderTop(BorderStyle.THIN);
		id.setBorderBottom(BorderStyle.THIN);
		id.setBorderLeft(BorderStyle.THIN);
		id.setBorderRight(BorderStyle.THIN);
		id.setTopBorderColor(IndexedColors.BLACK.getIndex());
		id.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		id.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		id.setRightBorderColor(IndexedColors.BLACK.getIndex());

		// from, to and unit differ from id only in their solid fill colour.
		CellStyle from = wb.createCellStyle();
		Font fontFm = wb.createFont();
		fontFm.setFontName("Meiryo UI");
		fontFm.setFontHeightInPoints((short) 10);
		from.setFont(fontFm);
		from.setBorderTop(BorderStyle.THIN);
		from.setBorderBottom(BorderStyle.THIN);
		from.setBorderLeft(BorderStyle.THIN);
		from.setBorderRight(BorderStyle.THIN);
		from.setTopBorderColor(IndexedColors.BLACK.getIndex());
		from.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		from.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		from.setRightBorderColor(IndexedColors.BLACK.getIndex());
		from.setFillForegroundColor(IndexedColors.LIGHT_GREEN.getIndex());
		from.setFillPattern(FillPatternType.SOLID_FOREGROUND);

		CellStyle to = wb.createCellStyle();
		Font fontTo = wb.createFont();
		fontTo.setFontName("Meiryo UI");
		fontTo.setFontHeightInPoints((short) 10);
		to.setFont(fontTo);
		to.setBorderTop(BorderStyle.THIN);
		to.setBorderBottom(BorderStyle.THIN);
		to.setBorderLeft(BorderStyle.THIN);
		to.setBorderRight(BorderStyle.THIN);
		to.setTopBorderColor(IndexedColors.BLACK.getIndex());
		to.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		to.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		to.setRightBorderColor(IndexedColors.BLACK.getIndex());
		to.setFillForegroundColor(IndexedColors.LIGHT_YELLOW.getIndex());
		to.setFillPattern(FillPatternType.SOLID_FOREGROUND);

		CellStyle unit = wb.createCellStyle();
		Font fontUn = wb.createFont();
		fontUn.setFontName("Meiryo UI");
		fontUn.setFontHeightInPoints((short) 10);
		unit.setFont(fontUn);
		unit.setBorderTop(BorderStyle.THIN);
		unit.setBorderBottom(BorderStyle.THIN);
		unit.setBorderLeft(BorderStyle.THIN);
		unit.setBorderRight(BorderStyle.THIN);
		unit.setTopBorderColor(IndexedColors.BLACK.getIndex());
		unit.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		unit.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		unit.setRightBorderColor(IndexedColors.BLACK.getIndex());
		unit.setFillForegroundColor(IndexedColors.CORAL.getIndex());
		unit.setFillPattern(FillPatternType.SOLID_FOREGROUND);

		return new CellStyle[] { id, from, to, unit };
	}

	/**
	 * The constant numbers are indexes into the createCellStypes result, so reordering either side
	 * without the other changes the column colours.
	 */
	enum enumCellStyleType {
		id(0), from(1), to(2), unit(3);
		private int no;

		enumCellStyleType(int no) {
			this.no = no;
		}

		public int getNo() {
			return no;
		}
	}

	/**
	 * The column index picks both the style and the value. Column 0 is the 1-based position
	 * rowIndex + 1, not a field of record. Indexes over 4 fall to default and the cell stays
	 * blank, and the result is always true.
	 */
	boolean insertValueToCell(int rowIndex, int colIndex, CellStyle[] cellStyles, Cell cell, ArParameter record) {
		switch (colIndex) {
			case 0:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(rowIndex + 1); // 番号
				break;
			case 1:
				cell.setCellStyle(cellStyles[enumCellStyleType.from.getNo()]);
				cell.setCellValue(record.getFromUnitName());
				break;
			case 2:
				cell.setCellStyle(cellStyles[enumCellStyleType.to.getNo()]);
				cell.setCellValue(record.getToUnitName());
				break;
			case 3:
				cell.setCellStyle(cellStyles[enumCellStyleType.unit.getNo()]);
				cell.setCellValue(record.getName());
				break;
			case 4:
				// The fully qualified name column reuses the plain id style, so only columns 1 to
				// 3 are coloured.
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getFullQualifiedName());
				break;
			default:
				break;
		}
		return true;
	}
}
