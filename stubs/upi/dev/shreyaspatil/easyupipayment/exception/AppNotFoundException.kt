// Part of the EasyUpiPayment stand-in (see EasyUpiPayment.kt).
package dev.shreyaspatil.easyupipayment.exception

class AppNotFoundException : Exception("No UPI app found")
