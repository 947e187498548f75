package com.evnelia.dudu.event

/** The feed ads are switched off (e.g. after a reward). */
class RemoveAdStartFeed

/** The feed ads are switched on again. */
class AddAdStartFeed

class LoginSuccessEvent

/** A WeChat authorisation answer; type 1 is a login. */
class WeChatAuthEvent(val code: String, val type: Int)

class AdFreeReword
