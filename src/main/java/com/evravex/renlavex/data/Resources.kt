package com.evravex.renlavex.data
