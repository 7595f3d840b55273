package com.veldania.souyue.trade.model;

import com.veldania.souyue.DontObfuscateInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's points and menu configuration.
 */
public class JiFenJson implements DontObfuscateInterface {

	public List<Lefttree> lefttree = new ArrayList<Lefttree>();

	public static class Lefttree implements DontObfuscateInterface {
		public String category;
		public String url;
		public String state;
	}
}
