package cm.largeboard.core.config

import org.json.JSONObject

/** Keeps the scene's values as the cloud config gives them. */
class SceneConfig : ISceneConfig {
    var values = JSONObject()
        private set

    override fun Deserialization(jsonObject: JSONObject) {
        values = jsonObject
    }
}
