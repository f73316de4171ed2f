package com.selletor.presentation.screens

/** Acção vazia do cartão informativo. */
internal val InformationNoticeCardAction = {}
