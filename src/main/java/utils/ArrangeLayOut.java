/*
 * Sizes a grid for n panels and fills it column by column, so the size classes and the layout
 * share one row and column count.
 */
package utils;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;

public class ArrangeLayOut {

	
	/**
	 * Starts at ceil(sqrt(5n)) rows and removes rows while the last column would be more than half
	 * empty; for 10 panels, 8 rows leave 6 blanks, 7 leave 4 and 6 leave 2, giving 6.
	 */
	public static int getLayOutRow(int listSize) {
		int layoutRow=MatrixMethod.getRow(5*listSize);
		int blank=layoutRow-listSize%layoutRow;
		
		if(blank>layoutRow/2){
			while(blank>layoutRow/2){
				layoutRow--;
				blank=layoutRow-listSize%layoutRow;
			}
		}
		return layoutRow;
	}

	public static int getLayOutColumn(int listSize) {
		int layoutRow=getLayOutRow(listSize);
		
		int layoutColumn=(int) Math.ceil((double)(listSize)/layoutRow);
		
		
		return layoutColumn;
	}
	
	public static JPanel[][] convertListToArray(ArrayList<JPanel> list){
		int listSize=list.size();
		int row=getLayOutRow(listSize);
		int column=getLayOutColumn(listSize);
		
		JPanel[][] array=new JPanel[row][];
		int i=0, j=0;
		for(i=0;i<row;i++){
			array[i]=new JPanel[column];
		}
		
		Iterator<JPanel> iterator=list.iterator();
	    i=0;
		j=0;
		// Index i runs down one column before j moves on; 10 panels in 6 rows by 2 columns leave
		// rows 4 and 5 of column 1 null.
		while(iterator.hasNext()){
			if(i==row){
				i=0;
				j++;
			}
			array[i][j]=iterator.next();
			i++;
		}
		
		return array;
	}
	
}
