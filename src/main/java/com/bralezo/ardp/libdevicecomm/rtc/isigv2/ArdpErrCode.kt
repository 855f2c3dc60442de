/*
 * Maps each error to a fixed integer code, grouped by range: common 0–8, login 100–119, attach
 * 200–205, order 300–314, a shared 400 range, then relay 500–502. Match on code rather than the
 * ordinal, because the two differ from the first login entry on: ECLoginInvalid has ordinal 9 but
 * code 100.
 */
package com.bralezo.ardp.libdevicecomm.rtc.isigv2

enum class ArdpErrCode(val code: Int) {
    // common error
    ECNoError(0),
    ECUnknownError(1),
    ECIllegalTerm(2),
    ECTermNotApplicable(3),
    ECInvalidParameter(4),
    ECMethodNotAllowed(5),
    ECTimeStampError(6),
    ECNonceDuplicate(7),
    ECSignatureError(8),

    // login error
    ECLoginInvalid(100),
    ECSigninNotAllowed(101),
    ECSignupNotAllowed(102),
    ECBindNotAllowed(103),
    ECUnbindNotAllowed(104),
    ECOtcTypeNotAllowed(105),
    ECOtcRateLimited(106),
    ECOtcUsageError(107),
    ECOtcUpstreamErr(108),
    ECOtcVerifyFailure(109),
    ECUserDeregister(110),
    ECWeakPassword(111),
    ECWrongPassword(112),
    ECWrongVerifyCode(113),
    ECInvalidSchemeValue(114),
    ECUserNotFound(115),
    ECCredNotFound(116),
    ECInvalidGoogleToken(117),
    ECInvalidWeixinAppId(118),
    ECWeixinUpstreamFail(119),

    // attach error
    ECTooManyAttachDev(200),
    ECSelfNotAttached(201),
    ECClientNotFound(202),
    ECDeviceNotFound(203),
    ECDeviceOffline(204),
    ECDeviceNotiNull(205),

    // order error
    ECTrialedAlready(300),
    ECTrialNotAllowed(301),
    ECTrialNeedLogin(302),
    ECGiftNoTarget(303),
    ECGiftInvalid(304),
    ECGiftForOther(305),
    ECGiftDuplicate(306),
    ECOrderNotFound(307),
    ECOrderNotPaid(308),
    ECOrderClosed(309),
    ECOrderAttrError(310),
    ECOrderNoSuchGood(311),
    ECPayPlatNotSupport(312),
    ECPayUpstreamError(313),
    ECOrderConfirmError(314),

    // billing error
    ECUserRestrict(400),
    ECBillNotFound(401),
    ECBillExpired(402),
    ECBillRestrict(403),

    // push error
    ECPushDataFail(404),
    ECPushNotifyFail(405),

    // call error
    ECContextNotFound(406),
    ECCallNotFound(407),
    ECCallNoResponse(408),
    ECCallStateError(409),

    // conn error
    ECVisitTokenInvalid(413),
    ECVisitTokenExpired(414),
    ECUserTokenInvalid(415),

    // nat or relay error
    ECTurnNotFound(500),
    ECTurnTimeError(501),
    ECTurnSignError(502);

    /**
     * An empty companion that extension members can attach to; no lookup from code to constant is
     * defined here.
     */
    companion object {}
}
