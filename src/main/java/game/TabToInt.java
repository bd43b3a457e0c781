/*
 * Immutable set of 32 flags packed into one int: set and reSet return a new instance with one bit
 * turned on or off, get tests a bit, and toString lists the bits from 0 upward.
 */
package game;

public class TabToInt {

	
	private int data;
	
	public TabToInt(int bits) {
		
		data=bits;
		
	}
	public static TabToInt fromEmpty() {
		return new TabToInt(0);
	}
	public TabToInt set(int indice) {
		// Java masks the shift count to five bits, so an indice of 32 acts as 0; keep indices in
		// 0..31.
		return new TabToInt(data | (1 << indice));
	}
	public TabToInt reSet(int indice) {
		return new TabToInt(data & ~(1 << indice));
	}
	public boolean get(int i) {
		return ((data & (1 << i)) != 0);
	}
	
	public int getData() {
		return data;
	}
	
	@Override
	public String toString() {
		String result=new String();
		for(int i=0;i<32;i++)
			result+=(get(i)?'1':'0')+",";
		return result;
	}
	
	
	
	
	
	
	
	public static void main(String[] args) {
		TabToInt bob=new TabToInt(0);
		System.out.println(bob.toString());
		System.out.println(bob.set(0).toString()+"\n");
		System.out.println(bob.set(0).getData());
	}
	
	
	
	
}
