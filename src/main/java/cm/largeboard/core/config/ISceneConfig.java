package cm.largeboard.core.config;

import org.json.JSONObject;

import cm.lib.core.in.ICMObj;

/** One scene of the cloud config; the factory makes a new one for each scene. */
public interface ISceneConfig extends ICMObj {
    void Deserialization(JSONObject jsonObject);
}
