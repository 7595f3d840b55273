/*
 * Builds the settings rows of the mine page from parallel name and type arrays. The constructor
 * copies them into lists, removes rows by name according to build flags and remote config, and
 * writes the result back into the arrays that the getters return. Names and types stay
 * index-aligned, because each removal drops both at the same index. The recommend-to-friends row
 * depends on the JiFen config, and its qrcode URL and tofriend state are saved to shared
 * preferences along the way.
 */
package com.veldania.souyue.trade.util;

import android.content.Context;
import android.text.TextUtils;

import com.veldania.souyue.platform.ConfigApi;
import com.veldania.souyue.trade.model.JiFenJson;
import com.veldania.souyue.trade.net.TradeUrlConfig;
import com.veldania.souyue.utils.SYSharedPreferences;

import java.util.ArrayList;
import java.util.List;

/*
* 我的页面设置列表  
*/
public class TradeSetting {

    private String[] settingNames;
    private ArrayList<String> namesList = new ArrayList<>();
    private int[] settingTypes;
    private ArrayList<Integer> typesList = new ArrayList<>();
    private Context context;
    public static final String DIMENSIONAL_IMGURL = "dimensional_imgUrl";// 二维码图片url
    public static final String SWITCH_RECOMMEND = "switch_recommend";//推荐开关
    private SYSharedPreferences sysp = SYSharedPreferences.getInstance();
    public static final  String HIDEN = "0";
    public static final  String SHOW = "1";

    /**
     * tradeTypes must have at least as many entries as tradeNames. initList reads a type at each
     * name index and throws ArrayIndexOutOfBoundsException if types is shorter.
     */
    public TradeSetting(Context context,String[] tradeNames, int[] tradeTypes) {
        this.context = context;
        this.settingNames = tradeNames;
        this.settingTypes = tradeTypes;
        initTradeDatas();
    }

    private void initTradeDatas() {
        initList();
        if(!TradeUrlConfig. ISSINA  && !TradeUrlConfig . ISTXW){
            // The account-binding row stays only when ISSINA or ISTXW is set. The rating row is
            // dropped in every build.
            deleteObject("帐号绑定");
        }
        deleteObject("评分");
        // Only super-app builds can drop the recommend row, and they drop it when the config check
        // returns false.
        if(ConfigApi.isSuperAppProject()){
            boolean isshow = checkRcommendFriendsShow(context);
            if(!isshow){
                deleteObject("推荐给好友");
            }
        }
        // 再次更新
        settingNames = namesList.toArray(new String[namesList.size()]);
        // Unboxes the surviving Integer types element by element into a fresh int array in the
        // same order as the names.
        Integer[] array = typesList.toArray(new Integer[typesList.size()]);
        int[] tempArray = new int[array.length];
        for (int i = 0; i < array.length; i++) {
            tempArray[i] = array[i];
        }
        settingTypes = tempArray;
    }

    public String[] getTradeNames() {
        return settingNames;
    }

    public int[] getTradeTypes() {
        return settingTypes;
    }

    private void initList() {
        namesList.clear();
        typesList.clear();
        for (int i = 0; i < settingNames.length; i++) {
            namesList.add(settingNames[i]);
            typesList.add(settingTypes[i]);
        }

    }

    private void deleteObject(String objString) {
        for (int i = 0; i < namesList.size(); i++) {
            // Both sides are trimmed before comparing, so padded names in the input array still
            // match.
            if (namesList.get(i).trim().equals(objString.trim())) {
                namesList.remove(i);
                typesList.remove(i);
            }
        }
    }

    /**
     * 根据配置判断是否显示推荐给好友
     * @param context
     * @return
     */
    private boolean checkRcommendFriendsShow(Context context) {
        boolean isShow = false;
        try {
            // Any exception in the config read or the loop makes the method return false, so the
            // row is removed.
            JiFenJson jsons = CheckIsOpen.getJiFenJsonObj(context);
            List<JiFenJson.Lefttree> lefttree = jsons.lefttree;
            for (JiFenJson.Lefttree lefttree2 : lefttree) {
                if(lefttree2.category != null ){
                  if(lefttree2.category.equals("qrcodeimgPath")){
                      sysp.putString(DIMENSIONAL_IMGURL,lefttree2.url);
                  }
                  if(lefttree2.category.equals("tofriend")){
                      sysp.putString(SWITCH_RECOMMEND,lefttree2.state);
                  }
                }
            }
            // The values are read back from preferences, so values saved on an earlier run still
            // count when the config lacks those categories. The row shows only when the state is
            // "1" and the image URL is non-empty.
            String show_recommond_friends =  sysp.getString(SWITCH_RECOMMEND,"0");
            String dimensional_imgUrl = sysp.getString(DIMENSIONAL_IMGURL,"");
            if(SHOW.equals(show_recommond_friends) && !TextUtils.isEmpty(dimensional_imgUrl)){
                return true;
            }
            return isShow;
        }catch (Exception e){
            e.printStackTrace();
            return isShow;
        }
    }
}
