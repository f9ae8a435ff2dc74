/*
 * Fills a copy of an Excel template from one unit text and saves it under a new path. The template
 * is read into an in-memory XSSF workbook. UpdateSheetIndex runs first. Six Role classes then each
 * get the same workbook and unitString, in a fixed order. Only after all of them finish is the
 * workbook written to targetExcelFile, so the template file itself is only read.
 */
package org.selleza.kntools.jp1ajs.Excel;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.selleza.kntools.jp1ajs.role.RoleAjsPrint;
import org.selleza.kntools.jp1ajs.role.RoleComUnit;
import org.selleza.kntools.jp1ajs.role.RoleFlwjUnit;
import org.selleza.kntools.jp1ajs.role.RoleJobUnit;
import org.selleza.kntools.jp1ajs.role.RoleNetUnit;
import org.selleza.kntools.jp1ajs.role.RoleNextUnit;

public class CreateExcelBook {

	/**
	 * Returns true when the book was written. Returns false when an IOException was caught,
	 * including a missing template, which surfaces as a FileNotFoundException. In that case the
	 * stack trace is printed, and a failure before the write leaves the target unwritten. Other
	 * exceptions propagate to the caller.
	 */
	public boolean createExcelBook(String templateExcelFile, String targetExcelFile, String unitString) throws FileNotFoundException, IOException {
		
		System.out.println("テンプレートExcelBook(templateExcelFile)   :"+templateExcelFile);
		System.out.println("生成するExcelBook(targetExcelFile)         :"+targetExcelFile);

		//************************************************
		//	main
		//************************************************
		
		try(FileInputStream fis = new FileInputStream(templateExcelFile); Workbook workbook = new XSSFWorkbook(fis)){

			//
			//	(1)build workbook
    		//
			UpdateSheetIndex updateSheetIndex = new UpdateSheetIndex();
			updateSheetIndex.updateSheetIndex(workbook);

			//
			//	(2)com
    		//
			RoleComUnit com = new RoleComUnit();
			com.roleComUnit(workbook,unitString);

			//
			//	(3)net
    		//
			RoleNetUnit net = new RoleNetUnit();
			net.roleNetUnit(workbook,unitString);

			//
			//	(4)job
    		//
			RoleJobUnit job = new RoleJobUnit();
			job.roleJobUnit(workbook,unitString);

			//
			//	(5)flwj
    		//
			RoleFlwjUnit flwj = new RoleFlwjUnit();
			flwj.roleFlwjUnit(workbook,unitString);

			//
			//	(6)next
    		//
			RoleNextUnit next = new RoleNextUnit();
			next.roleNextUnit(workbook,unitString);

			//
			//	(7)ajsprint
    		//
			RoleAjsPrint ajsprint = new RoleAjsPrint();
			ajsprint.roleNextUnit(workbook,unitString);

			//************************************************
			//
			//	end
			//	write to file and return 
			//
			//************************************************
    		try (FileOutputStream fos = new FileOutputStream(targetExcelFile)) {
    			// The write stays inside the outer try so the workbook is still open. The inner
    			// try-with-resources closes the output stream before the workbook and the input
    			// stream are closed.
    			workbook.write(fos);
    		}
    		
		}
		catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
