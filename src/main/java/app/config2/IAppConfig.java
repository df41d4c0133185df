package app.config2;

import cm.largeboard.core.config.ISceneConfig;
import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import java.util.List;

import org.json.JSONObject;

public interface IAppConfig extends ICMMgr, ICMObserver {

    /**
     * get block words.
     *
     * @return block words.
     */
    List<String> getBlockWords();

    /**
     * get default tab type
     */
    List<String> getTabList();

    /**
     * Value of ic_swich from the config; true until parsed.
     */
    boolean isIcSwitch();

    /**
     * get scene config for specified.
     *
     * @param scene scene name.
     * @return scene config.
     */
    ISceneConfig getSceneConfig(String scene);

    /**
     * init the config mgr.
     */
    void init();

    /**
     * False when the current channel appears in no_ad_channel_list.
     */
    boolean isAdEnable();

    /**
     * parse config json.
     *
     * @param config config json.
     */
    void parseConfig(JSONObject config);

}
