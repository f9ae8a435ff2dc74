/*
 * Checks the whole workbook build end to end. Main runs once on the template and the example
 * definition, with paths relative to the working directory, and writes into a JUnit temporary
 * directory. The result is reopened with POI, and each test reads fixed cells of one sheet.
 */
package org.selleza.kntools.jp1ajs.Excel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.selleza.kntools.jp1ajs.Main;

/**
 * Builds the workbook from the template and the example once, as the start does, and reads each
 * sheet back.
 */
class CreateExcelBookTest {

	@TempDir
	static Path dir;

	static Workbook book;

	@BeforeAll
	static void build() throws Exception {
		Path out = dir.resolve("out.xlsx");
		// Main.main calls System.exit when the build fails, which would end the whole test run
		// instead of failing one test.
		Main.main(new String[] { "template/template.xlsx", out.toString(), "example/ajsprint.txt" });
		book = new XSSFWorkbook(new FileInputStream(out.toFile()));
	}

	@AfterAll
	static void close() throws Exception {
		book.close();
	}

	/** Text of the cell at the 1-based sheet row and the 0-based column (B is 1). */
	static String text(String sheet, int row, int col) {
		// Rows here are 1-based, but POI rows are 0-based, hence row - 1. A missing row or cell
		// ends in a NullPointerException rather than empty text.
		return book.getSheet(sheet).getRow(row - 1).getCell(col).getStringCellValue();
	}

	@Test
	void indexListsTheOtherSheetsAndAjsprintHoldsTheLines() throws Exception {
		String[] names = { "Unit", "Net", "Job", "File", "Next", "Ajsprint" };
		for (int i = 0; i < names.length; i++) {
			// Row i + 4 because UpdateSheetIndex starts at 0-based row 3. Index itself is skipped,
			// so these six names are the other sheets in workbook order.
			assertEquals(names[i], text("Index", i + 4, 2));
			assertEquals("'" + names[i] + "'!A1", book.getSheet("Index").getRow(i + 3).getCell(2).getHyperlink().getAddress());
		}
		assertNull(book.getSheet("Index").getRow(10));

		int lines = Files.readAllLines(Paths.get("example/ajsprint.txt")).size();
		Sheet ajsprint = book.getSheet("Ajsprint");
		// getLastRowNum is 0-based, so adding 1 gives the row count. Three rows lie above the
		// text, so 20 lines would end at 0-based row 22.
		assertEquals(lines + 3, ajsprint.getLastRowNum() + 1);
		assertEquals("unit=/sales,,jp1admin,;", text("Ajsprint", 4, 2));
	}

	@Test
	void missingTemplateReturnsFalseAndWritesNothing() throws Exception {
		Path target = dir.resolve("never.xlsx");
		// A template that does not exist makes createExcelBook return false, and no target file
		// may be left behind.
		assertFalse(new CreateExcelBook().createExcelBook(dir.resolve("none.xlsx").toString(), target.toString(), ""));
		assertFalse(Files.exists(target));
	}

	@Test
	void unitSheetHasEveryUnitInWrittenOrder() {
		// Each entry gives the expected name, ty and full name of one unit in written order, each
		// parent before its children.
		String[][] units = { { "sales", "g", "/sales" }, { "daily", "n", "/sales/daily" },
				{ "watch", "flwj", "/sales/daily/watch" }, { "backup", "j", "/sales/daily/backup" },
				{ "report", "pj", "/sales/daily/report" } };
		for (int i = 0; i < units.length; i++) {
			assertEquals(units[i][0], text("Unit", i + 4, 2));
			assertEquals(units[i][1], text("Unit", i + 4, 3));
			assertEquals(units[i][2], text("Unit", i + 4, 5));
		}
		// 0-based row 8 is sheet row 9, just past the five unit rows 4 to 8.
		assertNull(book.getSheet("Unit").getRow(8));

		assertEquals("/data/in/order.csv", text("Unit", 6, 6));
		assertEquals("cd ${HOME}/data;tar cf backup.tar .", text("Unit", 7, 6));
		assertEquals("", text("Unit", 8, 6));
		// The daily jobnet has two values of one key, joined by a line break as Unit.get does.
		assertEquals("1,2027/01/04\n2,2027/02/01", text("Unit", 5, 10));
		// Quote characters can reach the result only from #" in quoted text, since a bare quote
		// there ends the quoting.
		assertEquals("nightly \"full\" backup", text("Unit", 7, 4));
		assertEquals("report #1", text("Unit", 8, 4));
	}

	@Test
	void netSheetListsTheJobnetsOnly() {
		assertEquals("daily", text("Net", 4, 2));
		assertEquals("n", text("Net", 4, 4));
		assertEquals("1,2027/01/04\n2,2027/02/01", text("Net", 4, 5));
		assertEquals("1,+08:00", text("Net", 4, 6));
		assertEquals("/sales/daily", text("Net", 4, 11));
		assertNull(book.getSheet("Net").getRow(4));
	}

	@Test
	void jobSheetListsUnixAndPcJobs() {
		Sheet job = book.getSheet("Job");
		assertEquals("backup", text("Job", 4, 2));
		assertEquals("cd ${HOME}/data;tar cf backup.tar .", text("Job", 4, 5));
		assertEquals("/opt/batch/backup.sh", text("Job", 4, 6));
		assertEquals("batchusr", text("Job", 4, 7));
		assertEquals(8, job.getRow(3).getCell(8).getNumericCellValue());

		assertEquals("report", text("Job", 5, 2));
		assertEquals("C:\\batch\\report.bat", text("Job", 5, 6));
		assertEquals(CellType.STRING, job.getRow(4).getCell(8).getCellType());
		assertEquals("", text("Job", 5, 8));
		assertEquals("/sales/daily/report", text("Job", 5, 10));
		assertNull(job.getRow(5));
	}

	@Test
	void fileSheetListsTheFileMonitoringJob() {
		assertEquals("watch", text("File", 4, 2));
		assertEquals("/data/in/order.csv", text("File", 4, 3));
		assertEquals("wait for orders", text("File", 4, 4));
		assertEquals("/sales/daily/watch", text("File", 4, 5));
		assertNull(book.getSheet("File").getRow(4));
	}

	@Test
	void nextSheetHasOneRowPerRelation() {
		// Both relations sit in the daily jobnet, so columns E and F repeat its name and full
		// name.
		String[][] relations = { { "watch", "backup" }, { "backup", "report" } };
		for (int i = 0; i < relations.length; i++) {
			assertEquals(relations[i][0], text("Next", i + 4, 2));
			assertEquals(relations[i][1], text("Next", i + 4, 3));
			assertEquals("daily", text("Next", i + 4, 4));
			assertEquals("/sales/daily", text("Next", i + 4, 5));
		}
		assertNull(book.getSheet("Next").getRow(5));
	}
}
