/*
 * Writes one row per ComUnit into the "Unit" sheet, starting at row index 3 and column B.
 * updateExcelSheetCom builds the style array once. For each unit it creates ComUnit.getFiledCnt()
 * cells and hands each one to insertValueToCell, which picks value and style by column position.
 * enumCellStyleType names the positions in that style array. Column widths are auto-sized after
 * all rows are written.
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
import org.selleza.kntools.jp1ajs.model.ComUnit;

/**
 * Excelシートにリスト内のユニットデータを書き出すためのクラスです。
 */
public class UpdateSheetCom {

	/**
	 * Returns true when it completes. An empty list writes no rows but still resizes columns. A
	 * workbook without a "Unit" sheet makes getSheet return null, so the loop or the autosize
	 * throws a NullPointerException.
	 */
	public boolean updateExcelSheetCom(Workbook workbook, ArrayList<ComUnit> listComUnits) throws IOException {

		//	get list size and field name count
		int sizeList = listComUnits.size();
		// The column count comes from the model, while insertValueToCell fills only positions 0 to
		// 14. Any extra positions get empty, unstyled cells.
		int maxcnt = ComUnit.getFiledCnt();

		//	get target sheet
		Sheet sheet = workbook.getSheet("Unit");
		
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

			// Example: the first unit goes to sheet row index 3, with sequence 1 in column B and
			// its name in column C.
			Row row = sheet.createRow(rowIndex + offsetRow);
			ComUnit com = listComUnits.get(rowIndex);

			//
			//	vertical loop
			//
			for( int colIndex = 0; colIndex < maxcnt; colIndex++ ){

				//	セル作成
				Cell cell = row.createCell(colIndex + offsetCell);
				
				//	setting parameter
				insertValueToCell(rowIndex, colIndex, cellStyles, cell, com);

			}
		}

		//	autosize
		for (int colIndex = 0; colIndex < maxcnt + offsetCell; colIndex++) {
			// Sizes column indexes 0 through maxcnt, so column A is included along with every
			// written column.
			sheet.autoSizeColumn(colIndex);
		}
		return true;
	}

	/**
	 * セル表示スタイル定義
	 * @param workbook
	 * @return
	 */
	public CellStyle[] createCellStypes(Workbook workbook) {

		//	(1)
		//	id style
		CellStyle idCellStyle = workbook.createCellStyle();
		// Each style gets its own Font object, so every call adds three styles and three fonts to
		// the workbook. All three share the font and thin black border and differ only in fill.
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

		//	(2)com
		CellStyle unitCellStyle = workbook.createCellStyle();
		Font comFont = workbook.createFont();
		comFont.setFontName("Meiryo UI");
		comFont.setFontHeightInPoints((short)10);
		unitCellStyle.setFont(comFont);
		unitCellStyle.setBorderTop(BorderStyle.THIN);
		unitCellStyle.setBorderBottom(BorderStyle.THIN);
		unitCellStyle.setBorderLeft(BorderStyle.THIN);
		unitCellStyle.setBorderRight(BorderStyle.THIN);
		unitCellStyle.setTopBorderColor(IndexedColors.BLACK.getIndex());
		unitCellStyle.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		unitCellStyle.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		unitCellStyle.setRightBorderColor(IndexedColors.BLACK.getIndex());
		// The coral fill marks the unit name column. The comment style below uses light yellow
		// instead.
		unitCellStyle.setFillForegroundColor(IndexedColors.CORAL.getIndex());
		unitCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);

		//	(3)comment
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
		CellStyle[] cellStyles = {idCellStyle, unitCellStyle, commentCellStyle};
		
		// The array order is id, unit, comment, and enumCellStyleType relies on it. Adding or
		// reordering a style means updating both.
		return cellStyles;
		
	}

	/**
	 * Maps each style role to its index in the array from createCellStypes. These numbers must
	 * stay in step with that array order.
	 */
	enum enumCellStyleType
	{
		id(0), unit(1), comment(2);
		
		private int no ;
		enumCellStyleType(int no) {
			this.no = no ;
		}	public int getNo() {
			return no ;
		}
}	

	/**
	 * パラメータをセルに格納する。
	 * @param rowIndex 行カウンター
	 * @param colIndex 列カウンター
	 * @param cellStyles セルスタイル
	 * @param cell セル
	 * @param record 出力対象のオブジェクト
	 * @return
	 */
	boolean insertValueToCell(int rowIndex, int colIndex, CellStyle[] cellStyles, Cell cell, ComUnit record){
		
		// Positions 0, 2 and 4 to 14 use the plain id style. Only the name (1) and the comment (3)
		// get filled styles.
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
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getUnitType());
				break;
			case 3:
				cell.setCellStyle(cellStyles[enumCellStyleType.comment.getNo()]);
				cell.setCellValue(record.getComment());
				break;
			case 4:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getFullName());
				break;
			case 5:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				// Column 5 depends on the unit type: "j" shows getTe and "flwj" shows getFlwj. Any
				// other type, including null, leaves the styled cell without a value. Calling
				// equals on the literal keeps a null type from throwing.
				if("j".equals(record.getUnitType()))
					cell.setCellValue(record.getTe());
				if("flwj".equals(record.getUnitType()))
					cell.setCellValue(record.getFlwj());
				break;
			case 6:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getUn());
				break;
			case 7:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getTho());
				break;
			case 8:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getEu());
				break;
			case 9:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getSd());
				break;
			case 10:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getSt());
				break;
			case 11:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getCy());
				break;
			case 12:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getSh());
				break;
			case 13:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getShd());
				break;
			case 14:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getDe());
				break;
		}
		// Returns true whatever colIndex was, including positions that no case handles.
		return true;
	}  
}
