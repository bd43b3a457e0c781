package computer;

import game.TicTacToeFrame;

public class Computer {
	
	
	private Computer(){
		
	}
	
	/** @brief Permet de recuperer la position a jouer
	 * 
	 * @param game1 le TicTacToeFrame actuel, avec le dernier coups i,j deja joués 
	 * @param isX si c'est a X de jouer
	 * 
	 * @return la solution
	 */
	public static int getSolution(TicTacToeFrame game1, boolean isX) throws Exception{
		// One score per cell index 0..8. The third loop fills it and highestOfTable reads it.
		int[] scores=new int[9];
		
		// Les boucles suivant determines si le prochain coups est gagnant pour 
		
		
		// A cell is passed as its index 0..8 in x, with y fixed at 0, so y*3+x equals the index.
		// The first pass returns the first empty cell that wins at once for the side to play.
		for(int i=0;i<9;i++) {
			if(isX) {
			if(!game1.getO(i,0) && !game1.getX(i,0)) {
				TicTacToeFrame previsionGame=game1.setX(i, 0);
				if(previsionGame.getWinnerX())  return i;
			}
			}
			else {
				if(!game1.getO(i,0) && !game1.getX(i,0)){
					TicTacToeFrame previsionGame=game1.setO(i, 0);
					if(previsionGame.getWinnerO())  return i;
				}
			}
		}
		/*-Si l'adversaire peux faire gagner un coups au prochain Coups
		*/
		for(int i=0;i<9;i++) {
			// The second pass returns the first empty cell where the opponent would win on its
			// next move, so that cell is taken first.
			if(isX) {//isX
				
				if(!game1.getO(i,0) && !game1.getX(i,0)) {
					
					TicTacToeFrame previsionGame=game1.setO(i, 0);
					if(previsionGame.getWinnerO()) return i;
				}
				}
				else {// is O
					if(!game1.getO(i,0) && !game1.getX(i,0)){
						TicTacToeFrame previsionGame=game1.setX(i, 0);
						if(previsionGame.getWinnerX()) return i;
								}
				}
		}
		// The third pass gives occupied cells -1000, so any empty cell scoring above that beats
		// them.
		for(int i=0;i<9;i++) {

			if(isX) {//isX
				if(!game1.getO(i,0) && !game1.getX(i,0)) {
					scores[i]=solve(game1.setX(i,0),isX,!isX);
			}else scores[i]-=1000;
			}
			else {// is O
				if(!game1.getO(i,0) && !game1.getX(i,0)) {

					scores[i]=solve(game1.setO(i,0),isX,!isX);
				}else scores[i]-=1000;
			}
		}
		
		
		// If scores tie, the lowest index is played.
		return highestOfTable(scores);
	}
	
	/**@brief Permet de trouver la solution la plus avantageuse à moyen terme pour 
	 * laposition que le programme va joué.
	 */
	private static int solve(TicTacToeFrame _game, boolean isX, boolean currentTurn) throws Exception{
	int probabilite=0;

	for(int i = 0; i<9;i++) {
		if(currentTurn) {
			if(!_game.getX(i,0) && !_game.getO(i,0)) {
				probabilite+=solve(_game.setX(i, 0),isX,!currentTurn);
			}
		 else {
			 if(!_game.getX(i,0) && !_game.getO(i,0)) {
				probabilite+= solve(_game.setO(i,0),isX,!currentTurn);
			 }
			}
		
		}
		
	}
	// lol par la je dis que si l'adversaire gagne c'est pire que si je gagne
	if(_game.getWinnerX()) {
		// A win for the scored side adds 1. A win for the other side costs 5, so losses weigh more
		// than wins.
		if(isX)probabilite++;
		else probabilite-=5;
	}
	else if(_game.getWinnerO()) {
		  if(!isX)probabilite++;
		  else probabilite-=5;
	  }

	return probabilite;
}
	/** @brief permet de trouver la meilleure solution à moyen-terme
	 * Passe la bonne solution en indice d le'indice du Tableau des position avec la 
	 * meilleur probabilité d'issue, ou definitiv si elle gagne
	 * 
	 */
private static int highestOfTable(int[] table) {
	// The strict > keeps the first maximum. For example, {-1000, 2, 2, ...} gives 1.
	int best=0;
	for(int i=0;i<9;i++) {
	    if(table[i]>table[best]) best=i;	
	}
	return best;
}



public static void main(String[] args) throws Exception {
	
	// This is the shared empty frame. setX and setO build new frames, so it is never modified.
	TicTacToeFrame game1 = TicTacToeFrame.fromEmpty();
	
	// Column 2, row 2 is bit 2*3+2 = 8.
	game1=game1.setX(2, 2);

	System.out.println(getSolution(game1, false));
	game1=game1.setO(getSolution(game1, false), 0);
	System.out.println(game1.toString());
	game1=game1.setX(1, 1);
	System.out.println(getSolution(game1, false));
	game1=game1.setO(getSolution(game1, false), 0);
	System.out.println(game1.toString());
	game1=game1.setX(0, 1);
	System.out.println(getSolution(game1, false));
	game1=game1.setO(getSolution(game1, false), 0);
	System.out.println(game1.toString());
	
	}	
}
