package com.veldania.souyue.trade.model;

public class CardExceptionMonthItem {
	
	public String txtDate;
	public String mYear;
	public String mMonth;
	public boolean isSelected;

	public CardExceptionMonthItem(String txtDate,String mYear,String mMonth,boolean isSelected){
		
		this.txtDate = txtDate;
		this.isSelected = isSelected;
		this.mYear = mYear;
		this.mMonth = mMonth;
	}
	
}
