/*
 * ScanningGUI calls this with the newly highlighted item's object on every scan step.
 */
package gui;

public interface SelectionListener<T> {
	
	public void selectionChanged(T item);
	
}
