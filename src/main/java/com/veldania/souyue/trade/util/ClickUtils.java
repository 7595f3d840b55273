/*
 * Turns taps on carousel ads and shortcut grid items into screen launches. carouselClick and
 * sodukuClick each dispatch on the item's type string. Carousel targets come from a JSON string,
 * and grid items carry theirs as fields. Most branches build an Intent and start it through
 * IntentHelper or the local startActivityWithAnim overloads, which play the same slide transition,
 * so the Context must be an Activity. Branches that need a login pass only for a user of type "1"
 * with a non-empty name, and send anyone else to login. callbackByTrade posts order parameters for
 * an H5 page callback.
 */
package com.veldania.souyue.trade.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.androidquery.AQuery;
import com.veldania.baozhi14.R;
import com.veldania.souyue.activity.SRPActivity;
import com.veldania.souyue.activity.WebSrcViewActivity;
import com.veldania.souyue.im.ac.MultipleActivity;
import com.veldania.souyue.im.ac.TradeMineActivity;
import com.veldania.souyue.module.SearchResultItem;
import com.veldania.souyue.module.User;
import com.veldania.souyue.net.UrlConfig;
import com.veldania.souyue.slotmachine.activity.TigerGameActivity;
import com.veldania.souyue.trade.activity.ADDetailActivity;
import com.veldania.souyue.trade.activity.CommonNaviActivity;
import com.veldania.souyue.trade.activity.ContactDetailActivity;
import com.veldania.souyue.trade.activity.InquiryActivity;
import com.veldania.souyue.trade.activity.ShareNewsDetailActivity;
import com.veldania.souyue.trade.activity.SupplyDetailActivity;
import com.veldania.souyue.trade.model.CarouselAdItem;
import com.veldania.souyue.trade.model.SoDuKuItem;
import com.veldania.souyue.trade.net.AQueryHelper;
import com.veldania.souyue.trade.net.TradeUrlConfig;
import com.veldania.souyue.trade.ui.helper.IntentHelper;
import com.veldania.souyue.uikit.LoginAlert;
import com.veldania.souyue.utils.ActivityUtils;
import com.veldania.souyue.utils.IntentUtil;
import com.veldania.souyue.utils.SYUserManager;
import com.veldania.souyue.utils.StringUtils;
import com.veldania.souyue.utils.ZSEncode;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ClickUtils
{
    /**
     * Keyword sent, together with the shared trade srpId, when the "model" grid item opens the
     * search result page.
     */
    public static final String SUPERMODEL_KW = "掌上超模大赛";

    /**
     * Dispatches on item.type "1" to "7". An empty type or any other value opens nothing. Only
     * types 3 to 6 read data; when item.data does not parse they open nothing, and types 1 and 7
     * still work.
     */
    public static void carouselClick(Context context, CarouselAdItem item)
    {

        String type = item.type;
        if (StringUtils.isEmpty(type))
            return;
        // Parsing runs before the type is matched, so types 1 and 7 also parse data they never
        // read and log a stack trace when it is malformed.
        JSONObject data = new JSONObject();
        try
        {
            data = new JSONObject(item.data);
        }
        catch (JSONException e1)
        {
            e1.printStackTrace();
        }
        if (type.equals("1"))
        {
            // The detail page gets the ad's title, description and picture URL straight from the
            // item, with the fixed id "yj".
            Intent i = new Intent(context, ADDetailActivity.class);
            i.putExtra("title", item.title);
            i.putExtra("desc", item.desc);
            i.putExtra("img", item.picurl);
            i.putExtra("id", "yj");
            IntentHelper.startActivityWithAnim(context, i);
        }
        else if (type.equals("2"))
        {
        }
        else if (type.equals("3"))
        {

            // 网页
            jumpWeb(data, 3, item, context);
        }
        else if (type.equals("4"))
        {
            String keyword = null;
            String srpid = null;
            try
            {
                // getString throws on a missing key, which leaves that variable and any after it
                // null, so the null check below skips the launch.
                keyword = data.getString("keyword");
                srpid = data.getString("srpid");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            if (keyword != null && srpid != null)
            {
                Intent intent = new Intent(context, SRPActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("srpId", srpid);
                IntentHelper.startActivityWithAnim(context, intent);
            }
        }
        else if (type.equals("5"))
        {
            // 谁的搜索
            String keyword = null;
            String srpid = null;
            String md5 = null;
            try
            {
                // Same lookup as type 4 plus md5, which is forwarded under the extra name "md5"
                // that type 4 leaves out.
                keyword = data.getString("keyword");
                srpid = data.getString("srpid");
                md5 = data.getString("md5");
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            if (keyword != null && srpid != null && md5 != null)
            {
                Intent intent = new Intent(context, SRPActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("srpId", srpid);
                intent.putExtra("md5", md5);
                IntentHelper.startActivityWithAnim(context, intent);
            }

        }
        else if (type.equals("6"))
        {
            // 网页-外联-谁的搜索
            jumpWeb(data, 6, item, context);
        }
        else if ("7".equals(type))
        {
            // 兴趣圈
            toInterest(context, item);
        }
    }

    private static void toInterest(Context cxt, CarouselAdItem item)
    {
        // Long.parseLong throws NumberFormatException on a null or non-numeric interest_id, and
        // nothing here catches it, so the exception reaches the click handler.
        IntentUtil.gotoSecretCricleCard(cxt, Long.parseLong(item.interest_id), -1);// 圈子子详情
    }

    /**
     * 跳转网页
     *
     * @param data
     */
    public static void jumpWeb(JSONObject data, int type, CarouselAdItem item, Context context)
    {
        // Stays null when data has no "url" key, and then nothing opens.
        String url = null;
        try
        {
            url = data.getString("url");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        if (url != null)
        {
            Intent webIntent = new Intent(context, WebSrcViewActivity.class);
            // Type 6 wraps the page in the trade search. The url is percent-encoded and appended
            // after the fixed keyword and srpId parameters to UrlConfig.urlContent. For example,
            // url "a b/c" becomes "&url=a+b%2Fc".
            if (type == 6)
            {
                try
                {
                    //谁的搜索外联通过拼接地址，同正常搜索一致
                    String tmpurl = "&keyword=" + TradeUrlConfig.SRP_KW + "&srpId=" + TradeUrlConfig.SRP_ID + "&url="
                            + URLEncoder.encode(url, "UTF-8");
                    String sourceUrl = UrlConfig.urlContent + tmpurl;
                    // The same keyword, srpId, raw url and ad title also travel as a serializable
                    // SearchResultItem under "searchResultItem", next to the isFromTradeHome flag.
                    SearchResultItem sr = new SearchResultItem();
                    Bundle bundle = new Bundle();
                    sr.keyword_$eq(TradeUrlConfig.SRP_KW);
                    sr.srpId_$eq(TradeUrlConfig.SRP_ID);
                    sr.url_$eq(url);
                    sr.title_$eq(item.title);
                    bundle.putSerializable("searchResultItem", sr);
                    webIntent.putExtras(bundle);
                    webIntent.putExtra("isFromTradeHome", true);
                    webIntent.putExtra("sourceUrl", sourceUrl);
                }
                catch (UnsupportedEncodingException e)
                {
                    // If encoding fails, none of the type 6 extras are added and the page opens
                    // with only source_url.
                    e.printStackTrace();
                }
            }

            // Every type passes the raw, unencoded url as source_url. Type 6 adds the wrapped
            // sourceUrl beside it.
            webIntent.putExtra("source_url", url);
            IntentHelper.startActivityWithAnim(context, webIntent);
        }
    }

    /**
     * 搜库点击事件
     */
    public static void sodukuClick(SoDuKuItem item, Context context, User user)
    {

        // An empty type or a type with no matching branch opens nothing. user may be null, and
        // branches that test the login treat null as logged out.
        String typeN = item.type;
        if (TextUtils.isEmpty(typeN))
            return;
        if (typeN.equals("pcenter"))
        {// 个人中心
            Intent intent = new Intent(context, TradeMineActivity.class);
            IntentHelper.startActivityWithAnim(context, intent);
        }
        else if (typeN.equals("shop"))
        {// 搜购
            shop(context, item);
        }
        else if (typeN.equals("street"))
        {// 圈子广场

            IntentUtil.gotoEntSquare(context, item.streetname, item.title);
        }
        else if (typeN.equals("tiger"))
        {// 老虎机

            Intent appIntent = new Intent(context, TigerGameActivity.class);
            IntentHelper.startActivityWithAnim(context, appIntent);
        }
        else if (typeN.equals("network"))
        {// 网界
            Intent webIntent = new Intent(context, WebSrcViewActivity.class);
            String s = null;
            // Only a type "1" user adds a query to the page address. For example, userId 42 yields
            // web_nav + "?userid=" + the encoded "42", while everyone else gets web_nav alone.
            if (user != null && "1".equals(user.userType()))
                s = ZSEncode.encodeURI(String.valueOf(user.userId()));
            webIntent.putExtra("source_url", UrlConfig.web_nav + (s != null ? "?userid=" + s : ""));
            IntentHelper.startActivityWithAnim(context, webIntent);
        }
        else if (typeN.equals("original"))
        {// 原创文章
            // The test passes only for a non-null user with userType "1" and a non-empty name.
            // Every other case opens the login screen tagged "selfCreate".
            if (!TextUtils.isEmpty(user != null && "1".equals(user.userType()) ? user.name() : null))
                IntentUtil.gotoSelfCreate((Activity) context);
            else
                IntentUtil.gotoLogin(context, "selfCreate");
        }
        else if (typeN.equals("im"))
        {// IM
            IntentUtil.goToIM_trade(context, user);
        }
        else if (typeN.equals("srpword"))
        {// srp

            // Opens the search result page from the item's own keyword and srpid. The srpcolumn
            // branch below adds its column value as md5.
            Intent intent = new Intent(context, SRPActivity.class);
            intent.putExtra("keyword", item.srp);
            intent.putExtra("srpId", item.srpid);
            IntentHelper.startActivityWithAnim(context, intent);
        }
        else if (typeN.equals("srpcolumn"))
        {// srp栏目
            Intent intent = new Intent(context, SRPActivity.class);
            intent.putExtra("keyword", item.srp);
            intent.putExtra("srpId", item.srpid);
            intent.putExtra("md5", item.srpcolumn);
            IntentHelper.startActivityWithAnim(context, intent);
        }
        else if (typeN.equals("model"))
        {// 超模大赛
            Intent intent = new Intent(context, SRPActivity.class);
            // Uses the fixed contest keyword with the shared trade srpId rather than any field of
            // the item.
            intent.putExtra("keyword", SUPERMODEL_KW);
            intent.putExtra("srpId", TradeUrlConfig.SRP_ID);
            IntentHelper.startActivityWithAnim(context, intent);
        }
        else if (typeN.equals("interest"))
        {// 兴趣tab
            // Casts context to Activity, so the grid must be hosted in an Activity.
            IntentUtil.toMySubscribe((Activity) context, R.string.manager_grid_insterest);

        }
        else if (typeN.equals("corplist"))
        {// 同行名录列表
            // The three list types open CommonNaviActivity with the item title, a type string from
            // resources, and a section id as cid. corplist passes null for cid.
            startActivityWithAnim(context, CommonNaviActivity.class, item.title, context.getResources().getString(
                    R.string.corplist), null);
        }
        else if (typeN.equals("infolist"))
        {// 今日要闻列表
            startActivityWithAnim(context, CommonNaviActivity.class, item.title, context.getResources().getString(
                    R.string.infolist), item.infosecid);

        }
        else if (typeN.equals("productlist"))
        {// 产品列表
            startActivityWithAnim(context, CommonNaviActivity.class, item.title, context.getResources().getString(
                    R.string.productlist), item.productsecid);
        }
        else if (typeN.equals("infodetail"))
        {// 今日要闻ITEM
            // Any exception while reading the current user's token leaves it null. With no token
            // nothing opens, and this branch shows no login prompt.
            String token = null;
            try
            {
                token = SYUserManager.getInstance().getUser().token();
            }
            catch (Exception e)
            {
            }
            if (StringUtils.isNotEmpty(token))
            {
                Intent intent = new Intent(context, ShareNewsDetailActivity.class);
                intent.putExtra("id", item.infoid);
                intent.putExtra("title", item.title);
                IntentHelper.startActivityWithAnim(context, intent);
            }
        }
        else if (typeN.equals("productdetail"))
        {// 供应库item
            Intent i = new Intent(context, SupplyDetailActivity.class);
            i.putExtra("id", item.productid);
            i.putExtra("title", item.title);
            IntentHelper.startActivityWithAnim(context, i);
        }
        else if (typeN.equals("supdem"))
        {// 询价求购
            // Same login test as "original". On failure the item title goes to gotoLogin along
            // with the "supdem" tag.
            if (!TextUtils.isEmpty(user != null && "1".equals(user.userType()) ? user.name() : null))
            {
                Intent intent = new Intent();
                intent.setClass(context, InquiryActivity.class);
                intent.putExtra("title", item.title);
                IntentHelper.startActivityWithAnim(context, intent);
            }
            else
            {
                IntentUtil.gotoLogin(context, "supdem", item.title);
            }
        }
        else if (typeN.equals("corpdetail"))
        {// 同行名录item
            Intent intent = new Intent(context, ContactDetailActivity.class);
            intent.putExtra("igid", item.corpigid);
            intent.putExtra("title", item.title);
            IntentHelper.startActivityWithAnim(context, intent);
        }
        else if (typeN.equals("special_interest"))
        {// 特色兴趣
            // Long.parseLong here throws on a null or non-numeric interestid, just as in
            // toInterest.
            IntentUtil.gotoSecretCricleCard(context, Long.parseLong(item.interestid), -1);
        }
        else if ("interactive".equals(typeN))
        {// 新H5关键字
            StringBuilder neturl = new StringBuilder();
            neturl.append(item.neturl);
            // The flag is appended only when judgeEncryrpt accepts the item and neturl already
            // carries "?cateid=", so the "&" joins an existing query. For example, "...?cateid=5"
            // becomes "...?cateid=5&interactWeb=1".
            if (TradeCommonUtil.judgeEncryrpt(item) && item.neturl.contains("?cateid="))
                neturl.append("&interactWeb=1");
            IntentUtil.gotoWeb(context, neturl.toString(), "interactWeb");

        }
    }

    public static void shop(final Context context, SoDuKuItem item)
    {
        // A null user type skips the alert and goes straight to the launch path. Only a non-null
        // type other than "1" shows the login alert, whose button listener has an empty body.
        String userType = SYUserManager.getInstance().getUserType();
        if (userType != null && !userType.equals("1"))
        {
            LoginAlert loginDialog = new LoginAlert((Activity) context, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                }
            }, R.string.login_msg, R.string.alert_title, "shop", item.shopaction);
            loginDialog.show();
        }
        else
        {
            // If some installed activity can handle shopaction it opens directly. Otherwise a web
            // page at SHOP_DOWNLOAD_URL is shown.
            boolean isInstall = ActivityUtils.isIntentAvailable(context, item.shopaction);
            if (isInstall)
            {

                // gotoShop starts the activity, and the transition is then applied through the
                // Activity cast.
                IntentUtil.gotoShop(context, item.shopaction);
                ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
            else
            {
                Intent appIntent = new Intent(context, WebSrcViewActivity.class);
                appIntent.putExtra("source_url", TradeUrlConfig.SHOP_DOWNLOAD_URL);
                IntentHelper.startActivityWithAnim(context, appIntent);
            }
        }
    }

    // 启动页面动画
    public static void startActivityWithAnim(Context context, Class<?> clazz)
    {
        // Opens clazz with no extras. The context must be an Activity for the transition cast.
        Intent intent = new Intent();
        intent.setClass(context, clazz);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    // 启动聊天页面动画
    public static void startChatActivityWithAnim(Context context, String type)
    {
        Intent intent = new Intent();
        intent.setClass(context, MultipleActivity.class);
        // The type string is passed unchanged as the fragmentType extra of MultipleActivity.
        intent.putExtra("fragmentType", type);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    // 启动页面动画携带参数
    public static void startActivityWithAnim(Context context, Class<?> clazz, String title, String commonType,
            String cid)
    {
        Intent intent = new Intent();
        // cid may be null, as the corplist branch passes, in which case the extra holds null.
        intent.putExtra("title", title);
        intent.putExtra("type", commonType);
        intent.putExtra("cid", cid);
        intent.setClass(context, clazz);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * 查询/添加订单,回调h5方法，未登录时用户名为空
     *
     * @param type 类型
     * @param total 金额
     */
    public static void callbackByTrade(AQuery query, String h5CallBackUrl, Context cxt, String type, String total,
            User user)
    {

        // Both branches send the same type and total and differ only in syname: the user's name
        // when the login test passes, and "" otherwise.
        if (!TextUtils.isEmpty(user != null && "1".equals(user.userType()) ? user.name() : null))
        {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("type", type);
            params.put("total", total);
            params.put("syname", user.name());
            // The response is routed back through the callback method named
            // onloadOrHistoryDataCallback.
            AQueryHelper.loadOrHistoryData(query, h5CallBackUrl, params, cxt, "onloadOrHistoryDataCallback", false);
        }
        else
        {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("type", type);
            params.put("total", total);
            params.put("syname", "");
            AQueryHelper.loadOrHistoryData(query, h5CallBackUrl, params, cxt, "onloadOrHistoryDataCallback", false);
        }
    }
}
