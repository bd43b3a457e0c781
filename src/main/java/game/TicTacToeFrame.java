/*
 * Tic-tac-toe board held in a single TabToInt, where X's cell (x, y) is bit y*3+x and O's cells
 * sit three rows further on, in bits 9 to 17. Each move returns a new frame with the move counter
 * raised by one, so frames can be shared, and the empty board is a single static instance.
 * getWinner scans the rows, columns and diagonals of either half, and endGame only checks whether
 * nine moves have been made.
 */
package game;

/**
 * @brief grille de morpion dont les cases sont stockees dans un entier
 */
public class TicTacToeFrame {
	

		/**
		 * Shared by every caller of fromEmpty; this works because no method changes a frame after
		 * it is built.
		 */
		private static TicTacToeFrame _empty = new TicTacToeFrame(TabToInt.fromEmpty(),0);
		
		private final TabToInt tab;
		private  int nbTours;

		private TicTacToeFrame(TabToInt newTab, int tour) {
			tab = newTab;
			nbTours =tour;
		}

		public static TicTacToeFrame fromEmpty() {
			return _empty;
		}

		public TicTacToeFrame setX(int x, int y) throws Exception{  
			// les O sont stockes trois lignes plus loin (y+3)
	
			if (getO(x, y) || getX(x, y))
				throw new Exception("Input invalide, contient deja une valeur");
			return new TicTacToeFrame(tab.set((y * 3) + x),nbTours + 1);
		}

		public TicTacToeFrame setO(int x, int y) throws Exception{ 

			if (getO(x, y) || getX(x, y))
				throw new Exception("Input invalide, contient deja une valeur");
			// Delegating shifts y by three, so an O at (1,0) lands on bit (0+3)*3+1 = 10; setX
			// then checks that bit again and adds the move with the counter raised.
			return setX(x, y + 3);
		}
		
		public boolean get(int x,int y) {
			return tab.get((y * 3) + x);
		}

		public boolean getX(int x, int y) {
			return get(x,y);
		}

		public boolean getO(int x, int y) {
			return get(x,y+3);
		}
		
		public int getData() {
			return tab.getData();
		}

		
		public String toString() {
			String result="Tab1 \n";
			for (int i = 0; i<3 ; i++) {
				for (int j=0; j<3;j++) {
					result+= this.getX(j,i)+" "; 
				}
				result+="\n";
			}
			result+="Tab2 \n";
			for (int i = 0; i<3 ; i++) {
				for (int j=0; j<3;j++) {
					result+= this.getO(j,i)+" "; 
				}
				result+="\n";
			}
			return result;
		}
		
		/**
		 * indice is the row offset of the half to scan: 0 for X, 3 for O.
		 */
		private boolean getWinner(int indice) {
			for(int i=0;i<3;i++) {
				
				if(get(0,indice+i) && get(1,indice+i) && get(2,indice+i)) 
					return true;
				
			}
			for(int i=0;i<3;i++) {
				if(get(i,indice+0) && get(i,indice+1) && get(i,indice+2)) 
					return true;
			}
			if(get(0,indice+0) && get(1,indice+1) && get(2,indice+2) ||
					get(0,indice+2) && get(1,indice+1) && get(2,indice+0)) 
				return true;
			
			return false;
		}


			public boolean getWinnerX() {
				return getWinner(0);
			}
			
			public boolean getWinnerO() {
				return getWinner(3);
			}
			/** @brief Teste si la partie s'est terminer sans gagnant
			 * 
			 * @return true si il n'y a plus de coups jouable
			 */
		public  boolean endGame() { 
			// Counts moves, not empty cells, so a board won before nine moves still returns false.
			return nbTours==9;
		}	
		
		
		
		public static void main(String[] args) throws Exception { //TEST
			
			TabToInt boby=new TabToInt(0);
			
			TicTacToeFrame bob = new TicTacToeFrame(boby,0);

			System.out.println(bob.toString());
			try {
				bob=bob.setO(1, 0);
				bob=bob.setO(1, 1);
				bob=bob.setO(1, 2);
			} catch (Exception e) {
				e.printStackTrace();
			}
			bob=bob.setX(1, 1);
			System.out.println(bob.toString());
			System.out.println(bob.getWinnerO());
			

		}
}
