/*
 * An immutable carrier of the common values of one parsed unit. Each value is a string read
 * through Unit.get, so several values of one key arrive already joined by a line break.
 * RoleComUnit fills it and UpdateSheetCom reads it back through the getters.
 */
package org.selleza.kntools.jp1ajs.model;

/**
 * Unitシートの1行: 全ユニット共通の定義です。欠けたパラメータは空文字列です。
 */
public class ComUnit {

	private final String name;
	private final String unitType;
	private final String comment;
	private final String fullName;
	private final String te;
	private final String flwj;
	private final String un;
	private final String tho;
	private final String eu;
	private final String sd;
	private final String st;
	private final String cy;
	private final String sh;
	private final String shd;
	private final String de;

	/**
	 * All fifteen parameters are strings in one fixed order. RoleComUnit passes them by position,
	 * so swapping two arguments silently moves a value to the wrong getter.
	 */
	public ComUnit(String name, String unitType, String comment, String fullName, String te, String flwj, String un,
			String tho, String eu, String sd, String st, String cy, String sh, String shd, String de) {
		this.name = name;
		this.unitType = unitType;
		this.comment = comment;
		this.fullName = fullName;
		this.te = te;
		this.flwj = flwj;
		this.un = un;
		this.tho = tho;
		this.eu = eu;
		this.sd = sd;
		this.st = st;
		this.cy = cy;
		this.sh = sh;
		this.shd = shd;
		this.de = de;
	}

	/**
	 * The number of columns that UpdateSheetCom writes.
	 */
	public static int getFiledCnt() {
		// Fixed at 15, the number of stored fields. It is not derived from them, so adding a field
		// means changing this count by hand.
		return 15;
	}

	public String getName() {
		return name;
	}

	public String getUnitType() {
		return unitType;
	}

	public String getComment() {
		return comment;
	}

	public String getFullName() {
		return fullName;
	}

	public String getTe() {
		return te;
	}

	/**
	 * The monitored file (flwf) of a file-monitoring job.
	 */
	public String getFlwj() {
		return flwj;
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
}
