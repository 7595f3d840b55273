package com.veldania.souyue.trade.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.veldania.baozhi14.R;
import com.veldania.souyue.trade.model.IntergralParmeter;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class ApkInstallReceiver extends BroadcastReceiver {
    public Context context;
    
    private String packageName;
    
    @Override
    public void onReceive(Context context, Intent intent)
    {
    	this.context = context;
        String action = intent.getAction();
        try {
        	packageName = intent.getData().getSchemeSpecificPart();
        }
        catch (Exception e1) {
			return;
		}

        if(Intent.ACTION_PACKAGE_ADDED.equals(action))
        {

            PackageManager pm = context.getPackageManager();

            try{
                Intent it = pm.getLaunchIntentForPackage(packageName);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);
                
                List<NameValuePair> list = getParmeter(context);
                list.add(new BasicNameValuePair("package_name",packageName));
                
                new Thread(new Runnable() {
					public void run() {
						try {
							post(list);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}).start();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }
    
    public void post(List<? extends NameValuePair> list) throws Exception{

		String strResult = "";
		String uriAPI = "http://activation.example/active/active";
		HttpPost httpRequest = new HttpPost(uriAPI);

		try {
			httpRequest.setEntity(new UrlEncodedFormEntity(list, HTTP.UTF_8));
			HttpResponse httpResponse = new DefaultHttpClient().execute(httpRequest);
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strResult = EntityUtils.toString(httpResponse.getEntity());
				Message msg = Message.obtain();
				msg.obj = strResult;
				msg.what = 0;
				handler.sendMessage(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    
    private Handler handler = new  Handler(){

	    public void handleMessage(Message msg) {
		    super.handleMessage(msg);
		    switch (msg.what) {
			    case 0:
				    String loadtext = (String) msg.obj;
				    makeToast(loadtext);
				    break;
				    
			    }
	    }
    };
    
    private void makeToast(String strResult)
    {
    	Toast result = new Toast(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.trade_custom, null);
		TextView tv_toast = layout.findViewById(R.id.tv_toast);
		result.setDuration(2000);
		result.setGravity(Gravity.CENTER, 0, 0);
		result.setView(layout);
		if (strResult.contains("1")) 
		{
			tv_toast.setText("激活成功,发积分了");
			result.show();
		} 
		else if (strResult.contains("4")) 
		{
			tv_toast.setText("已经激活过,快去领取中搜币吧");
			result.show();
		}	
		else if (strResult.contains("3")) 
		{

		} 
		else 
		{
			tv_toast.setText("激活失败");
			result.show();
		}
    }
    
    private List<NameValuePair> getParmeter(Context context)
	{
		IntergralParmeter myprameter = new IntergralParmeter(context);
		return myprameter.getParameters2();
	}
}
