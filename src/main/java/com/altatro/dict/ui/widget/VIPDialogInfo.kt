package com.altatro.dict.ui.widget

/** The membership offer that VIPBottomDialog shows, as kept in the preferences (its purchase key, button text, promotion and details). */
class VIPDialogInfo(val vipKey: String, val purchaseButtonInfo: String, val promo: String, val details: String)
