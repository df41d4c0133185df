/*
 * Holds app-wide settings parsed from a remote JSON object: the ad switch, the ic_swich flag, a
 * video flag, the tab list and per-scene configs built through the app factory. init must run
 * before parseConfig or getSceneConfig because it creates the scene map and the block-word list;
 * without it getSceneConfig throws and scene parsing is silently skipped. The getters return the
 * live lists, not copies.
 */
package app.config2;

import cm.largeboard.core.config.ISceneConfig;
import cm.largeboard.middle.TabType;
import cm.lib.core.im.CMObserver;
import cm.lib.utils.UtilsJson;
import cm.logic.utils.UtilsLogic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.config.AppFactory;

public class AppConfig extends CMObserver implements IAppConfig {

    /**
     * Keyed by the top-level key under config that held the scene object; null until init.
     */
    public Map<String, ISceneConfig> sceneConfigs;

    public boolean ksVideoEnable = true;

    public boolean adEnable = true;

    public List<String> blockWords;
    public List<String> tabList = new ArrayList<>();
    public boolean icSwitch = true;

    @Override
    public List<String> getBlockWords() {
        return blockWords;
    }

    @Override
    public List<String> getTabList() {
        // An empty list, whether from the initializer or from a config that put no tab_list
        // entries in it, is filled with photo, joke and weather, changing the field itself.
        if (tabList.size() == 0) {
            tabList.add(TabType.photo.name());
            tabList.add(TabType.joke.name());
            tabList.add(TabType.weather.name());
        }
        return tabList;
    }

    @Override
    public boolean isIcSwitch() {
        return icSwitch;
    }

    @Override
    public ISceneConfig getSceneConfig(String scene) {
        return sceneConfigs.get(scene);
    }

    @Override
    public void init() {
        sceneConfigs = new HashMap<>();
        blockWords = new ArrayList<>();
        blockWords.add("cool");
        blockWords.add("battery");
    }

    @Override
    public boolean isAdEnable() {
        return adEnable;
    }

    @Override
    public void parseConfig(JSONObject config) {
        if (config.has("config")) {
            JSONObject valueObject;
            try {
                valueObject = config.getJSONObject("config");

                try {
                    List<String> noADChannels = new ArrayList<>();
                    UtilsJson.JsonUnserialization(valueObject, "no_ad_channel_list", noADChannels, String.class, null, null);
                    // Ads are off only when a channel is set and appears in no_ad_channel_list; a
                    // parse failure leaves adEnable at its previous value.
                    adEnable = UtilsLogic.sChannel == null || !noADChannels.contains(UtilsLogic.sChannel);
                } catch (Exception e) {
                    // no op.
                }

                try {
                    // Every key whose value is an object is read as a scene; the flag keys are
                    // skipped and the loop goes on.
                    Iterator<String> keys = valueObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        JSONObject sceneObject = valueObject.optJSONObject(key);
                        if (sceneObject == null) {
                            continue;
                        }
                        // An exception from the factory or from Deserialization ends the whole
                        // loop, keeping the scenes already stored.
                        ISceneConfig sceneConfig = AppFactory.getSharedInstance().createInstance(ISceneConfig.class);
                        sceneConfig.Deserialization(sceneObject);
                        sceneConfigs.put(key, sceneConfig);
                    }
                } catch (Exception e) {
                    // no op
                }
                ksVideoEnable = UtilsJson.JsonUnserialization(valueObject, "ks_video_enable", ksVideoEnable);
                icSwitch = UtilsJson.JsonUnserialization(valueObject, "ic_swich", icSwitch);
            } catch (Exception e) {
                e.printStackTrace();
                // Returning here also skips tab_list, so the tab list keeps its old contents when
                // this block fails.
                return;
            }

            try {
                // The list is replaced before parsing, so if nothing is parsed into it, it stays
                // empty and getTabList later falls back to the defaults.
                tabList = new ArrayList<>();
                UtilsJson.JsonUnserialization(valueObject, "tab_list", tabList, String.class, null, null);
            } catch (Exception e) {
                // no op
            }
        }
    }

}
