/*
 * Near-square row and column counts for n cells.
 */
package utils;

public class MatrixMethod {
	/**
	 * Both branches pick the larger root, so this is ceil(sqrt(n)); n=10 gives 4.
	 */
	public static int getRow(int listSize){
		int row;
		double sqrt =Math.sqrt(listSize);
		int absoluteSqrt=(int)sqrt;
		if(sqrt- absoluteSqrt==0){
			row=(int)sqrt;
		}else{
			int min=(int)sqrt;
			int max=(int)sqrt+1;
			if(listSize<=(min*max)){
				row=max;
			}else{
				row=max;
			}
		}
		
		return row;
	
	}
	
	/**
	 * Floor of sqrt(n) when n fits in floor*(floor+1), otherwise ceil; n=10 gives 3, so a grid of
	 * 4 by 3 covers 10 cells.
	 */
	public static int getColumn(int listSize){
		int column;
		double sqrt =Math.sqrt(listSize);
		int absoluteSqrt=(int)sqrt;
		if(sqrt- absoluteSqrt==0){
			column=(int)sqrt;
		}else{
			int min=(int)sqrt;
			int max=(int)sqrt+1;
			if(listSize<=(min*max)){
				column=min;
			}else{
				column=max;
			}
		}
		
		return column;
	
	}

}
