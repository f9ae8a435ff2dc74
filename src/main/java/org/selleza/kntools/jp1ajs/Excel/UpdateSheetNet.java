/*
 * Writes a list of NetUnit records into the existing "Net" sheet of a POI workbook, one record per
 * row starting at zero-based row 3 and column 1. updateExcelSheetNet creates three shared styles
 * through createCellStypes. It then passes each new cell, with its record and field index, to
 * insertValueToCell, which chooses a getter and a style per column. Column 0 of each row holds a
 * running number rather than a record field. Columns are auto-sized once all rows are filled.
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
import org.selleza.kntools.jp1ajs.model.NetUnit;

public class UpdateSheetNet {
	/**
	 * A sheet named "Net" must exist in the workbook, since it is used unchecked. The method
	 * returns true whenever it completes. An empty list creates no rows, but the column widths are
	 * still recalculated.
	 */
	public boolean updateExcelSheetNet(Workbook wb, ArrayList<NetUnit> listNetUnits) throws IOException {
		final int sizeList = listNetUnits.size();
		// insertValueToCell handles field indexes 0 to 10, which is eleven columns, B to L. Any
		// index from getFiledCnt past 10 creates a blank, unstyled cell.
		final int maxcnt = NetUnit.getFiledCnt();

		Sheet s = wb.getSheet("Net");
		// With these offsets the first record goes to sheet row 4, column B. For example, record
		// index 4 lands in zero-based row 7 and shows the number 5.
		int offsetRow = 3;
		int offsetCell = 1;

		CellStyle[] cellStyles = createCellStypes(wb);

		for (int rowIndex = 0; rowIndex < sizeList; rowIndex++) {
			// 1レコード行
			Row row = s.createRow(rowIndex + offsetRow);
			NetUnit net = listNetUnits.get(rowIndex);
			for (int colIndex = 0; colIndex < maxcnt; colIndex++) {
				Cell cell = row.createCell(colIndex + offsetCell);
				insertValueToCell(rowIndex, colIndex, cellStyles, cell, net);
			}
		}
		// Sizes columns 0 to maxcnt, so column A is included along with every data column. This
		// must come after the row loop because sizing measures existing content.
		for (int colIndex = 0; colIndex < maxcnt + offsetCell; colIndex++) {
			s.autoSizeColumn(colIndex);
		}
		return true;
	}

	/**
	 * Returns the styles in the order id, net, comment; enumCellStyleType numbers index into this
	 * array, so the two must change together.
	 */
	public CellStyle[] createCellStypes(Workbook wb) {
		// id carries only its own font and thin black borders. net and comment repeat that setup
		// and add coral and light yellow solid fills.
		CellStyle id = wb.createCellStyle();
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

		CellStyle net = wb.createCellStyle();
		Font fontNet = wb.createFont();
		fontNet.setFontName("Meiryo UI");
		fontNet.setFontHeightInPoints((short) 10);
		net.setFont(fontNet);
		net.setBorderTop(BorderStyle.THIN);
		net.setBorderBottom(BorderStyle.THIN);
		net.setBorderLeft(BorderStyle.THIN);
		net.setBorderRight(BorderStyle.THIN);
		net.setTopBorderColor(IndexedColors.BLACK.getIndex());
		net.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		net.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		net.setRightBorderColor(IndexedColors.BLACK.getIndex());
		net.setFillForegroundColor(IndexedColors.CORAL.getIndex());
		net.setFillPattern(FillPatternType.SOLID_FOREGROUND);

		CellStyle comment = wb.createCellStyle();
		Font fontCm = wb.createFont();
		fontCm.setFontName("Meiryo UI");
		fontCm.setFontHeightInPoints((short) 10);
		comment.setFont(fontCm);
		comment.setBorderTop(BorderStyle.THIN);
		comment.setBorderBottom(BorderStyle.THIN);
		comment.setBorderLeft(BorderStyle.THIN);
		comment.setBorderRight(BorderStyle.THIN);
		comment.setTopBorderColor(IndexedColors.BLACK.getIndex());
		comment.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		comment.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		comment.setRightBorderColor(IndexedColors.BLACK.getIndex());
		comment.setFillForegroundColor(IndexedColors.LIGHT_YELLOW.getIndex());
		comment.setFillPattern(FillPatternType.SOLID_FOREGROUND);

		return new CellStyle[] { id, net, comment };
	}

	/**
	 * These are fixed names for indexes 0, 1 and 2. A constant added here without a matching array
	 * entry throws ArrayIndexOutOfBoundsException when it is used.
	 */
	enum enumCellStyleType {
		id(0), net(1), comment(2);
		private int no;

		enumCellStyleType(int no) {
			this.no = no;
		}

		public int getNo() {
			return no;
		}
	}

	/**
	 * Sets the style and value of one cell by field index. Column 0 gets rowIndex + 1 as a number.
	 * Columns 1 to 10 read the name, the comment and the remaining NetUnit getters in order,
	 * ending with the fully qualified name. Any other index hits default and the cell stays empty;
	 * the method returns true in every case.
	 */
	boolean insertValueToCell(int rowIndex, int colIndex, CellStyle[] cellStyles, Cell cell, NetUnit record) {
		switch (colIndex) {
			case 0:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(rowIndex + 1); // 番号
				break;
			case 1:
				cell.setCellStyle(cellStyles[enumCellStyleType.net.getNo()]);
				cell.setCellValue(record.getName());
				break;
			case 2:
				cell.setCellStyle(cellStyles[enumCellStyleType.comment.getNo()]);
				cell.setCellValue(record.getCM());
				break;
			case 3:
				// Columns 3 to 10 all use the plain id style, so only the name and comment columns
				// are filled with colour.
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getHa());
				break;
			case 4:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getSd());
				break;
			case 5:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getSt());
				break;
			case 6:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getCy());
				break;
			case 7:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getSh());
				break;
			case 8:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getShd());
				break;
			case 9:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getDe());
				break;
			case 10:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getFullQualifiedName());
				break;
			default:
				break;
		}
		return true;
	}
}
