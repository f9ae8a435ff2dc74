package org.selleza.kntools.jp1ajs.role;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ajsprintが出力するユニット定義テキストを読み込むクラスです。
 * 全てのRoleクラスはこのクラスでユニットを取得します。
 */
public class AjsUnitReader {

	/**
	 * 読み込んだ1ユニット。パラメータは定義順に保持します。
	 */
	public static class Unit {
		private final String name;
		private final String fullName;
		private final Map<String, List<String>> params = new LinkedHashMap<>();

		Unit(String name, String fullName) {
			this.name = name;
			this.fullName = fullName;
		}

		public String getName() {
			return name;
		}

		public String getFullName() {
			return fullName;
		}

		/**
		 * All values of the key in written order; an empty list where the unit lacks it.
		 */
		public List<String> getAll(String key) {
			return params.getOrDefault(key, List.of());
		}

		/**
		 * The values of the key joined by a line break; the empty string where the unit lacks it.
		 */
		public String get(String key) {
			return String.join("\n", getAll(key));
		}
	}

	/**
	 * Every unit of the text in written order, a parent before its children.
	 */
	public static List<Unit> read(String unitString) {

		List<Unit> units = new ArrayList<>();
		Deque<Unit> parents = new ArrayDeque<>();
		Unit last = null;
		StringBuilder statement = new StringBuilder();
		boolean quoted = false;

		for (int i = 0; i < unitString.length(); i++) {
			char c = unitString.charAt(i);

			//	(1)inside double quotes: #" is " and ## is #
			if (quoted) {
				if (c == '#' && i + 1 < unitString.length() && (unitString.charAt(i + 1) == '"' || unitString.charAt(i + 1) == '#')) {
					statement.append(unitString.charAt(++i));
				} else if (c == '"') {
					quoted = false;
				} else {
					statement.append(c);
				}
				continue;
			}

			//	(2)outside double quotes
			switch (c) {
				case '"':
					quoted = true;
					break;
				case '{':
					parents.push(last);
					break;
				case '}':
					parents.pop();
					break;
				case ';':
					last = readStatement(statement.toString().trim(), parents.peek(), last, units);
					statement.setLength(0);
					break;
				default:
					statement.append(c);
					break;
			}
		}
		return units;
	}

	/**
	 * unit=NAME,... opens a new unit and returns it; key=value adds to the unit in braces.
	 */
	private static Unit readStatement(String statement, Unit parent, Unit last, List<Unit> units) {

		int eq = statement.indexOf('=');
		if (eq < 0) {
			return last;
		}
		String key = statement.substring(0, eq).trim();
		String value = statement.substring(eq + 1);

		if (!"unit".equals(key)) {
			if (parent != null) {
				parent.params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
			}
			return last;
		}

		//	unit=NAME,PERMISSION,USER,RESOURCEGROUP
		String path = value.split(",", -1)[0].trim();
		String name = path.substring(path.lastIndexOf('/') + 1);
		String fullName = path.contains("/") || parent == null ? path : parent.getFullName() + "/" + name;
		Unit unit = new Unit(name, fullName);
		units.add(unit);
		return unit;
	}
}
