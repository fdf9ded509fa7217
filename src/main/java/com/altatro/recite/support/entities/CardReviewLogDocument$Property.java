package com.altatro.recite.support.entities;
