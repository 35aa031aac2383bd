package com.fenrolia.air.utils.input
