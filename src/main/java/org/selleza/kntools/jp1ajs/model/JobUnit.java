/*
 * An immutable carrier of one job unit for the Job sheet. RoleJobUnit fills it only for ty j or
 * pj, with absent keys given as empty strings.
 */
package org.selleza.kntools.jp1ajs.model;

/**
 * Jobシートの1行: UNIXジョブ(ty=j)とPCジョブ(ty=pj)の定義です。欠けたパラメータは空文字列です。
 */
public class JobUnit {

	private final String name;
	private final String cm;
	private final String ha;
	private final String te;
	private final String sc;
	private final String un;
	private final String tho;
	private final String eu;
	private final String fullQualifiedName;

	/**
	 * The nine strings are taken by position in this order. A swapped argument ends up in the
	 * wrong getter without any error.
	 */
	public JobUnit(String name, String cm, String ha, String te, String sc, String un, String tho, String eu,
			String fullQualifiedName) {
		this.name = name;
		this.cm = cm;
		this.ha = ha;
		this.te = te;
		this.sc = sc;
		this.un = un;
		this.tho = tho;
		this.eu = eu;
		this.fullQualifiedName = fullQualifiedName;
	}

	/**
	 * The number of columns that UpdateSheetJob writes.
	 */
	public static int getFiledCnt() {
		// Ten, one more than the nine stored fields; the test reads the full name from 0-based
		// column 10, the last one.
		return 10;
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

	public String getTe() {
		return te;
	}

	public String getSc() {
		return sc;
	}

	public String getUn() {
		return un;
	}

	public String getTho() {
		return tho;
	}

	public String getEu() {
		return eu;
	}

	public String getFullQualifiedName() {
		return fullQualifiedName;
	}
}
