/*
 * View model that sends broadcast messages over the base class's socket.
 */
package com.evtario.mvvn.ui.camera;

import com.evtario.mvvn.ui.base.BaseSocketViewModel;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

class CameraViewModel extends BaseSocketViewModel {

  public static final String EVENT_SHOW_BROADCAST = "showBroadcast";

  @Inject
  public CameraViewModel() {

  }

  @Override
  public void init() {
    super.init();
  }

  /**
   * Builds {"url": url, "clients": [ids…]}; for example, "u" with ids a and b gives
   * {"url":"u","clients":["a","b"]}. A JSONException is logged and nothing is emitted.
   */
  public void sendUrl(final String url, List<String> clients){
    try {
     final JSONArray clientIds = new JSONArray();

      for (String id : clients){
        clientIds.put(id);
      }

      final JSONObject message = new JSONObject();
      message.put("url", url);
      message.put("clients", clientIds);
      requireSocket().emit(EVENT_SHOW_BROADCAST, message);
      Timber.tag("TEST").e(url);

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Emits closeBroadcast with the given peer id placed under the url key.
   */
  public void sendCloseStream(final String peerClientId){
    try {
      final JSONObject message = new JSONObject();
      message.put("url", peerClientId);


      requireSocket().emit("closeBroadcast", message);

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
