package com.torbelor.app.main.fragment

/** 银行类型列表适配器：即 BankAdapter */
typealias BankTypeAdapter = BankAdapter
