package com.torbelor.app.custom.web

/** The page the template screen shows: the view model's TemplateData (title, open, url). */
typealias PageInfo = model.TemplateData
