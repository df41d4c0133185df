package cm.lib.utils

/** Whether the user has agreed to the privacy policy, kept across starts. */
object UtilsPermissions {
    private const val KEY_AGREE_POLICY = "user_agree_policy"

    @JvmStatic
    fun hasUserAgreePolicy(): Boolean = UtilsMMkv.getBoolean(KEY_AGREE_POLICY, false)

    @JvmStatic
    fun hasUserAgreePolicyOrSi(): Boolean = hasUserAgreePolicy()

    @JvmStatic
    fun setUserAgreePolicy(agree: Boolean) = UtilsMMkv.putBoolean(KEY_AGREE_POLICY, agree)
}
