/*
 * Describes one selectable printer kind: an int type code, a display name and a drawable resource
 * id, set at construction and changeable through setters; PrinterTypeAdapter matches the code to
 * place its check mark.
 */
package trade.juniu.printer.entity;

public class PrinterTypeEntity {

	private int pintType;

	private String printName;

	private int resId;

	public PrinterTypeEntity(int pintType, String printName, int resId) {
		this.pintType = pintType;
		this.printName = printName;
		this.resId = resId;
	}

	public int getPintType() {
		return pintType;
	}

	public void setPintType(int pintType) {
		this.pintType = pintType;
	}

	public String getPrintName() {
		return printName;
	}

	public void setPrintName(String printName) {
		this.printName = printName;
	}

	public int getResId() {
		return resId;
	}

	public void setResId(int resId) {
		this.resId = resId;
	}
}
