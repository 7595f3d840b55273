package com.veldania.souyue.trade.net;

import com.veldania.souyue.DontObfuscateInterface;

public interface HomeJSInterface extends DontObfuscateInterface{
    void redirectToUrl(String str);
	void redirectMembers(String money, String infoid);
	void redirectProduct(String productid, String productseid);
	void redirectSrpNews(String newsid, String srpid);
	void redirectProductCate(String productid, String streetname);
	void redirectNewsSec(String number, String title);
	void redirectAd(String infosecid ,String pos);
    void redirectNews(String n, String uuid);
    void loadingFinished();
}
