package com.selletor.presentation.screens

/** Acção vazia do cartão informativo. */
private val InformationNoticeCardAction = {}
