/*
 * Holds one relation parsed from an ar value, together with the unit whose definition carries it.
 * RoleNextUnit builds these and passes the list to UpdateSheetNext.
 */
package org.selleza.kntools.jp1ajs.model;

/**
 * Nextシートの1行: ar=(f=A,t=B) または ar=(f=A,t=B,con) の1関連と、それを持つユニットです。
 */
public class ArParameter {

	private final String fromUnitName;
	private final String toUnitName;
	/**
	 * Name and full name of the unit that holds the ar, not of either end of the relation; both
	 * example rows carry the daily jobnet.
	 */
	private final String name;
	private final String fullQualifiedName;

	public ArParameter(String fromUnitName, String toUnitName, String name, String fullQualifiedName) {
		this.fromUnitName = fromUnitName;
		this.toUnitName = toUnitName;
		this.name = name;
		this.fullQualifiedName = fullQualifiedName;
	}

	/**
	 * The number of columns that UpdateSheetNext writes.
	 */
	public static int getFiledCnt() {
		return 5;
	}

	public String getFromUnitName() {
		return fromUnitName;
	}

	public String getToUnitName() {
		return toUnitName;
	}

	public String getName() {
		return name;
	}

	public String getFullQualifiedName() {
		return fullQualifiedName;
	}
}
