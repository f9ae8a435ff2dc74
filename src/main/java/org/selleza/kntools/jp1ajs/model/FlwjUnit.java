/*
 * An immutable carrier of one file-monitoring unit for the File sheet. RoleFlwjUnit builds it only
 * for units whose ty is exactly flwj.
 */
package org.selleza.kntools.jp1ajs.model;

/**
 * Fileシートの1行: ファイル監視ジョブ(ty=flwj)の定義です。欠けたパラメータは空文字列です。
 */
public class FlwjUnit {

	private final String name;
	private final String flwj;
	private final String cm;
	private final String fullQualifiedName;

	public FlwjUnit(String name, String flwj, String cm, String fullQualifiedName) {
		this.name = name;
		this.flwj = flwj;
		this.cm = cm;
		this.fullQualifiedName = fullQualifiedName;
	}

	/**
	 * The number of columns that UpdateSheetFile writes.
	 */
	public static int getFiledCnt() {
		// Five, one more than the four stored fields; the test reads the full name from 0-based
		// column 5.
		return 5;
	}

	public String getName() {
		return name;
	}

	/**
	 * The monitored file (flwf).
	 */
	public String getFlwj() {
		return flwj;
	}

	public String getCM() {
		return cm;
	}

	public String getFullQualifiedName() {
		return fullQualifiedName;
	}
}
