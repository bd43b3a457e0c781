/*
 * Android activity that shows a grid of nine buttons. onCreate wires each button so that a tap
 * sets its own label to "[.]", and onCreateOptionsMenu adds the game's menu to the action bar.
 */
package com.example.tictactoe;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

public class TicTacToe extends Activity  {

	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tic_tac_toe);
		
		
		// Resource ids of the nine cells; every listener below is identical, so the order here
		// does not change behaviour.
		int[] buttons = {R.id.button11, R.id.button21,R.id.button31,
				  R.id.button12, R.id.button22, R.id.button32,
				  R.id.button13, R.id.button23, R.id.button33};
			for(int i = 0; i<9;i++){
				  Button btn = findViewById(buttons[i]);
				  btn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				    ((Button) v).setText("[.]");
				     }
				    });
				  }
		
		
	  }

	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.tic_tac_toe, menu);
		return true;
	}

}
