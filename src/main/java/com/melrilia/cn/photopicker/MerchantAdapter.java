package com.melrilia.cn.photopicker;

/** The list a VersionedHandler serves. */
class MerchantAdapter {
}
