package com.selletor.presentation.screens

/** Empty action of the information notice card. */
internal val InformationNoticeCardAction = {}
