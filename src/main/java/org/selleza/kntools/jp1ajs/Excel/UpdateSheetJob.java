/*
 * Writes a list of JobUnit records into the existing "Job" sheet of an Apache POI workbook, one
 * record per row. updateExcelSheetJob builds four shared cell styles once through
 * createCellStypes. It then walks every record and every field index, handing each new cell to
 * insertValueToCell, which picks a getter and a style by column. enumCellStyleType ties each style
 * name to its position in the returned array, so the array order and the enum numbers must change
 * together. Columns are auto-sized after all rows are written.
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
import org.selleza.kntools.jp1ajs.model.JobUnit;

public class UpdateSheetJob {
	/**
	 * The workbook must already hold a sheet named "Job", since the sheet is used without a check.
	 * The method returns true on every path that completes. An empty list writes no rows but still
	 * auto-sizes the columns.
	 */
	public boolean updateExcelSheetJob(Workbook wb, ArrayList<JobUnit> listJobUnits) throws IOException {
		final int sizeList = listJobUnits.size();
		// This is the number of cells written per record. insertValueToCell fills indexes 0 to 9,
		// so any index beyond that gets an empty, unstyled cell.
		final int maxcnt = JobUnit.getFiledCnt();

		Sheet s = wb.getSheet("Job");
		// Data starts at zero-based row 3 and column 1, which is sheet row 4 and column B. Rows 0
		// to 2 and column 0 are left untouched by the row loop.
		int offsetRow = 3;
		int offsetCell = 1;

		// Styles are made once per call and shared by all cells. Each createCellStypes call adds
		// new style and font objects to the workbook, so calling it per cell would add them again
		// for every cell.
		CellStyle[] cellStyles = createCellStypes(wb);

		for (int rowIndex = 0; rowIndex < sizeList; rowIndex++) {
			// 1レコード行
			Row row = s.createRow(rowIndex + offsetRow);
			// For example, record index 2 lands in zero-based row 5 (sheet row 6) with sequence
			// number 3.
			JobUnit job = listJobUnits.get(rowIndex);
			for (int colIndex = 0; colIndex < maxcnt; colIndex++) {
				// Field index 0 goes to column B and field index 9 to column K.
				Cell cell = row.createCell(colIndex + offsetCell);
				insertValueToCell(rowIndex, colIndex, cellStyles, cell, job);
			}
		}
		// This sizes columns 0 through maxcnt, covering column A as well as every data column. It
		// runs after the row loop because sizing measures the cell contents that already exist.
		for (int colIndex = 0; colIndex < maxcnt + offsetCell; colIndex++) {
			s.autoSizeColumn(colIndex);
		}
		return true;
	}

	/**
	 * Builds four new styles, each with its own new Meiryo UI 10-point font and thin black borders
	 * on all sides. They differ only in fill: none for id, coral for job, light yellow for comment
	 * and tan for te.
	 */
	public CellStyle[] createCellStypes(Workbook wb) {
		// "Job"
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

		CellStyle job = wb.createCellStyle();
		Font fontJob = wb.createFont();
		fontJob.setFontName("Meiryo UI");
		fontJob.setFontHeightInPoints((short) 10);
		job.setFont(fontJob);
		job.setBorderTop(BorderStyle.THIN);
		job.setBorderBottom(BorderStyle.THIN);
		job.setBorderLeft(BorderStyle.THIN);
		job.setBorderRight(BorderStyle.THIN);
		job.setTopBorderColor(IndexedColors.BLACK.getIndex());
		job.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		job.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		job.setRightBorderColor(IndexedColors.BLACK.getIndex());
		job.setFillForegroundColor(IndexedColors.CORAL.getIndex());
		job.setFillPattern(FillPatternType.SOLID_FOREGROUND);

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

		CellStyle te = wb.createCellStyle();
		Font fontTe = wb.createFont();
		fontTe.setFontName("Meiryo UI");
		fontTe.setFontHeightInPoints((short) 10);
		te.setFont(fontTe);
		te.setBorderTop(BorderStyle.THIN);
		te.setBorderBottom(BorderStyle.THIN);
		te.setBorderLeft(BorderStyle.THIN);
		te.setBorderRight(BorderStyle.THIN);
		te.setTopBorderColor(IndexedColors.BLACK.getIndex());
		te.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		te.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		te.setRightBorderColor(IndexedColors.BLACK.getIndex());
		te.setFillForegroundColor(IndexedColors.TAN.getIndex());
		te.setFillPattern(FillPatternType.SOLID_FOREGROUND);

		// The array order must match enumCellStyleType: id at 0, job at 1, comment at 2 and te at
		// 3.
		return new CellStyle[] { id, job, comment, te };
	}

	/**
	 * Maps each style name to its index in the array from createCellStypes.
	 */
	enum enumCellStyleType {
		id(0), job(1), comment(2), te(3);
		private int no;

		enumCellStyleType(int no) {
			this.no = no;
		}

		public int getNo() {
			return no;
		}
	}

	/**
	 * The column index selects both the style and the getter of record. Column 0 is the exception:
	 * its value is the 1-based position rowIndex + 1, not a field. Unknown indexes fall to default
	 * and leave the cell empty, and the result is always true.
	 */
	boolean insertValueToCell(int rowIndex, int colIndex, CellStyle[] cellStyles, Cell cell, JobUnit record) {
		switch (colIndex) {
			case 0:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(rowIndex + 1); // 番号
				break;
			case 1:
				cell.setCellStyle(cellStyles[enumCellStyleType.job.getNo()]);
				cell.setCellValue(record.getName());
				break;
			case 2:
				cell.setCellStyle(cellStyles[enumCellStyleType.comment.getNo()]);
				cell.setCellValue(record.getCM());
				break;
			case 3:
				// Columns 3 and 5 to 9 reuse the plain id style, which has borders but no fill.
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getHa());
				break;
			case 4:
				cell.setCellStyle(cellStyles[enumCellStyleType.te.getNo()]);
				cell.setCellValue(record.getTe());
				break;
			case 5:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getSc());
				break;
			case 6:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getUn());
				break;
			case 7:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				// Digit-only text becomes a numeric cell, so "30" is stored as the number 30,
				// while "30m" or an empty string stays text. A digit string beyond the int range
				// makes parseInt throw NumberFormatException.
				if (record.getTho().matches("\\d+")) {
					cell.setCellValue(Integer.parseInt(record.getTho()));
				} else {
					cell.setCellValue(record.getTho());
				}
				break;
			case 8:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getEu());
				break;
			case 9:
				cell.setCellStyle(cellStyles[enumCellStyleType.id.getNo()]);
				cell.setCellValue(record.getFullQualifiedName());
				break;
			default:
				break;
		}
		return true;
	}
}
