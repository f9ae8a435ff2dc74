package org.selleza.kntools.jp1ajs;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.selleza.kntools.jp1ajs.Excel.CreateExcelBook;

/**
 * コマンドライン起動: テンプレートExcelBook、生成するExcelBook、ユニット定義ファイルの3引数です。
 */
public class Main {

	public static void main(String[] args) throws IOException {

		if (args.length < 3) {
			System.err.println("usage: Main <templateExcelFile> <targetExcelFile> <ajsprintFile>");
			System.exit(1);
		}

		//	the definition file is read in the charset that ajsprint writes on this machine
		String unitString = new String(Files.readAllBytes(Paths.get(args[2])), Charset.defaultCharset());

		if (!new CreateExcelBook().createExcelBook(args[0], args[1], unitString)) {
			System.exit(1);
		}
	}
}
