/*
 * Keeps a victory count per competitor name and stores it as a file using Java object
 * serialization. main loads the list, records one win for a name, saves the list back and prints
 * it. addScore finds the name through find, which depends on Competitor.equals also accepting a
 * String. A match is replaced by a new immutable Competitor with one more win. Otherwise a new
 * entry with one win is appended.
 */
package score;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Score {

	public static List<Competitor> loadScore(String filename)
	{	
		List<Competitor> scores;
		try (FileInputStream fis = new FileInputStream(filename); ObjectInputStream ois = new ObjectInputStream(fis))
		{
			scores = (List<Competitor>) ois.readObject();	
		} 
		catch (IOException | ClassNotFoundException e) 
		{
			// A missing or unreadable file gives an empty list, so the first run starts from
			// nothing.
			scores = new ArrayList<Competitor>();
		}
		
		return scores;		
	}
	
	public static boolean saveScore(String filename, List<Competitor> scores)
	{
		boolean saved = false;
		try (FileOutputStream fos = new FileOutputStream(filename); ObjectOutputStream oos = new ObjectOutputStream(fos))
		{
			oos.writeObject(scores);
			oos.close();
			// saved becomes true only after writeObject and close finish; any IOException is
			// swallowed and shows up only as a false return.
			saved = true;
		} 
		catch (IOException e) { }
		
		return saved;
		
	}
	
	private static int find(List<Competitor> scores, String name) throws Exception 
	{
		for(int i = 0; i < scores.size(); ++i)
		{			
			if(scores.get(i).equals(name))
			{
				return i;
			}
		}
		
		// Absence is signalled by the exception; addScore catches it to take the append path.
		throw new Exception("not found");
	}
	
	public static List<Competitor> addScore(List<Competitor> scores, String name)
	{
		try 
		{
			int index = find(scores, name);			
			// Competitor is immutable, so the entry is swapped rather than changed; for example
			// "Jordan : 2" becomes "Jordan : 3".
			scores.set(index, Competitor.incCompetitor(scores.get(index)));
		} 
		catch(Exception e) 
		{
			scores.add(Competitor.newCompetitor(name));
		}
		
		return scores;		
		
	}
	
	public static void main(String[] args) throws Exception 
	{
		
		List<Competitor> scores = loadScore("score.dat");
		
		scores = addScore(scores, "Jordan");
		if(saveScore("score.dat", scores))
		{
			System.out.println("success");
		}
		
		System.out.println(scores.toString());
	}
	
	
	public static class Competitor implements Comparable<Competitor>, Serializable
	{
		private final String _name;
		private final int _nbVictory;
		
		private Competitor(String name, int nbVictory)
		{
			_name = name;
			_nbVictory = nbVictory;
		}
		
		public static Competitor newCompetitor(String name)
		{
			// A competitor enters the list on its first recorded win, so the count starts at one.
			return new Competitor(name, 1);
		}
		
		public static Competitor incCompetitor(Competitor c)
		{
			return new Competitor(c.getName(), c.getNbVictory() + 1);
		}
		
		public String getName()
		{
			return _name;
		}
		
		public int getNbVictory()
		{
			return _nbVictory;
		}
		
		@Override
		public int compareTo(Competitor other) 
		{
			// Orders by victory count, lowest first; 2 wins against 5 gives -3.
			return _nbVictory - other.getNbVictory();
		}
		
		// Also matches a plain name string, which find relies on.
		@Override
	    public boolean equals(Object obj) 
	    { 
	        return ((obj instanceof Competitor) ? 
	        		getName().equals(((Competitor)obj).getName()) : 
	        			((obj instanceof String) ? 
	        					getName().equals(obj) : 
	        						false));
	    } 
		
		@Override
		public String toString()
		{
			return getName() + " : " + getNbVictory();
		}
	}

}
