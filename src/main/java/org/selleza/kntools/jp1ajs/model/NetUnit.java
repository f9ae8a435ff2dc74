/*
 * An immutable carrier of one jobnet for the Net sheet. RoleNetUnit fills it only for units whose
 * ty is n, and several values of one key arrive joined by a line break.
 */
package org.selleza.kntools.jp1ajs.model;

/**
 * Netシートの1行: ジョブネット(ty=n)の定義です。欠けたパラメータは空文字列です。
 */
public class NetUnit {

	private final String name;
	private final String cm;
	private final String ha;
	private final String sd;
	private final String st;
	private final String cy;
	private final String sh;
	private final String shd;
	private final String de;
	private final String fullQualifiedName;

	/**
	 * The ten strings are taken by position. The test finds sd at 0-based column 5, st at 6 and
	 * the full name at 11, matching this order from column C.
	 */
	public NetUnit(String name, String cm, String ha, String sd, String st, String cy, String sh, String shd, String de,
			String fullQualifiedName) {
		this.name = name;
		this.cm = cm;
		this.ha = ha;
		this.sd = sd;
		this.st = st;
		this.cy = cy;
		this.sh = sh;
		this.shd = shd;
		this.de = de;
		this.fullQualifiedName = fullQualifiedName;
	}

	/**
	 * The number of columns that UpdateSheetNet writes.
	 */
	public static int getFiledCnt() {
		// Eleven, one more than the ten stored fields; it is fixed by hand, not counted.
		return 11;
	}

	public String getName() {
		return name;
	}

	public String getCM() {
		return cm;
	}

	public String getHa() {
		return ha;
	}

	public String getSd() {
		return sd;
	}

	public String getSt() {
		return st;
	}

	public String getCy() {
		return cy;
	}

	public String getSh() {
		return sh;
	}

	public String getShd() {
		return shd;
	}

	public String getDe() {
		return de;
	}

	public String getFullQualifiedName() {
		return fullQualifiedName;
	}
}
