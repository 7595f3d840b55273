package com.veldania.souyue.trade.model;

import com.veldania.souyue.DontObfuscateInterface;
import com.veldania.souyue.module.ResponseObject;

public class CarouselAdItem extends ResponseObject implements DontObfuscateInterface {

	public String type;
	public String data;// JSON text, read by types 3 to 6
	public String title;
	public String desc;
	public String picurl;
	public String interest_id;

}
