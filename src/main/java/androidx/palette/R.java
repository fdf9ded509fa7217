package androidx.palette;

/***********************
	工具类名称：资源类
	工具类功能：1，获取资源类的各种引用
***********************/

final public class R
{

    private R()
	{
		//空构造方法；
	}

    public static final class attr
	{

        private attr()
		{
			//空构造方法；
		}	
		/***********************构造属性描述对象的内容引用********************************/
		
			//构造属性描述对象，用来标识的具体属性内容
            public static int attrId01= 0x7f040271;
			public static int attrId02= 0x7f040044;
			public static int attrId03= 0x7f040268;
			public static int attrId04= 0x7f04026a;
			public static int attrId05= 0x7f04026b;
			public static int attrId06= 0x7f04026d;
			public static int attrId07= 0x7f04026c;	
			public static int attrId08= 0x7f04026e;
			public static int attrId09= 0x7f04026f;
			public static int attrId10= 0x7f040272;
			public static int attrId11= 0x7f040273;
            public static int attrId12= 0x7f04067c;
	} 



    public static final class color
	{

       private color()
	   {
		   //空构造方法；
	    }

		/***********************构造颜色描述对象的内容引用********************************/
		//构造颜色描述对象，用来标识的具体颜色内容
		public static int colorId01= 0x7f06022e;
		public static int colorId02= 0x7f06022f;
		public static int colorId03= 0x7f06029b;
		public static int colorId04= 0x7f0602a7; 
       
    }

    public static final class dimen
	{

       private dimen()
	   {
		   //空构造方法；
	    }

	   /***********************构造尺寸描述对象的内容引用********************************/

		   //构造尺寸描述对象，用来标识的具体尺寸内容
		  public static int dimenId01 = 0x7f0701ee;
		  public static int dimenId02 = 0x7f07007c;
		  public static int dimenId03 = 0x7f07007d;
		  public static int dimenId04 = 0x7f07007e;
		  public static int dimenId05 = 0x7f07007f;
		  public static int dimenId06 = 0x7f070081;
		  public static int dimenId07 = 0x7f070080;
		  public static int dimenId08 = 0x7f070082;
		  public static int dimenId09 = 0x7f0701ed;
		  public static int dimenId10 = 0x7f0701ef;
		  public static int dimenId11 = 0x7f0701f0;
		  public static int dimenId12 = 0x7f0701f1;
		  public static int dimenId13 = 0x7f0701f3;
		  public static int dimenId14 = 0x7f0701f2;
		  public static int dimenId15 = 0x7f0701f4;
		  public static int dimenId16 = 0x7f0701f5;
		  public static int dimenId17 = 0x7f0701f7;
		  public static int dimenId18 = 0x7f0701f6;
		  public static int dimenId19 = 0x7f0701f8;
		  public static int dimenId20 = 0x7f0701fa;
		  public static int dimenId21 = 0x7f0701f9;
		  public static int dimenId22 = 0x7f0701fb;
	}

    public static final class drawable
	{

      private drawable()
	  {
		  //空构造方法；
	     }

		/***********************构造资源描述对象的内容引用********************************/
       
		   //构造资源描述对象，用来标识的具体资源内容
		   public static int drawableId01 = 0x7f080542;
		   public static int drawableId02 = 0x7f080539;
		   public static int drawableId03 = 0x7f08053a;
		   public static int drawableId04 = 0x7f08053b;
		   public static int drawableId05 = 0x7f08053c;
		   public static int drawableId06 = 0x7f08053e;
           public static int drawableId07 = 0x7f08053d;
		   public static int drawableId08= 0x7f08053f;
		   public static int drawableId09 = 0x7f080540;
		   public static int drawableId10 = 0x7f080543;
		   public static int drawableId11 = 0x7f080544;
		   public static int drawableId12 = 0x7f080545;
	}

    public static final class id
	{
       private id()
	   {
		   //空构造方法；
	    }

		/****************************构造标识Id对象的内容引用**************************/
		   //构造标识对象，用来标识一个控件组件的唯一身份
         public static int idId01 = 0x7f09042a;
		 public static int idId02 = 0x7f090048;
		 public static int idId03 = 0x7f09004d;
		 public static int idId04 = 0x7f090059;
		 public static int idId05= 0x7f090067;
		 public static int idId06 = 0x7f0900df;
		 public static int idId07 = 0x7f09006b;
		 public static int idId08 = 0x7f09010a;
		 public static int idId09 = 0x7f090259;
		 public static int idId10 = 0x7f090499;
		 public static int idId11 = 0x7f0904a1;
		 public static int idId12 = 0x7f0904e9;
		 public static int idId13 = 0x7f0905c4;
		 public static int idId14= 0x7f0904f2;
		 public static int idId15= 0x7f0905c5;
		 public static int idId16= 0x7f09072f;
		 public static int idId17= 0x7f09073d;
		 public static int idId18= 0x7f090739;
		 public static int idId19= 0x7f09073e;
		 public static int idId20 = 0x7f090a8b;
		 public static int idId21 = 0x7f090899;
		 public static int idId22 = 0x7f090896;
		 public static int idId23 = 0x7f090a89;
		 public static int idId24 = 0x7f090a8a;
		 public static int idId25 = 0x7f090a9b;
		 public static int idId26 = 0x7f090a99;
		 public static int idId27 = 0x7f090ad6;
		 public static int idId28 = 0x7f090ada;

	}

    public static final class integer
	{

       private integer()
	   {
		   //空构造方法；
	    }

		/***********************构造整型描述对象的内容引用********************************/
		   //构造整型描述对象，用来标识的具体整型内容
		  public static int integerId01= 0x7f0a0022;
	}

    public static final class layout
	{

       private layout()
	   {
		   //空构造方法；
	    }

	/*********************************构造资源对象的内容引用**************************/

		//构造资源对象，用来标识一种与Android平台相关的资源
		//构造布局资源对象的引用
		  public static int layoutId01 = 0x7f0c02a2;
		  public static int layoutId02 = 0x7f0c02a3;
		  public static int layoutId03 = 0x7f0c02aa;
		  public static int layoutId04 = 0x7f0c02ab;
		  public static int layoutId05 = 0x7f0c02b0;
		  public static int layoutId06 = 0x7f0c02af;

	}

    public static final class string
	{


       private string()
	   {
		   //空构造方法；
	    }

		/*********************************构造字符串对象的内容引用**************************/
		  public static int stringId01 = 0x7f1109a2;
	 }

    public static final class style
	{

       private style()
	   {
		   //空构造方法；
	    }

		/*********************************构造样式对象的内容引用**************************/
		  public static int styleId01 = 0x7f120200;
		  public static int styleId02 = 0x7f120201;
		  public static int styleId03 = 0x7f120203;
		  public static int styleId04 = 0x7f120206;
		  public static int styleId05 = 0x7f120318;
		  public static int styleId06 = 0x7f120208;
		  public static int styleId07 = 0x7f120319;
	 }

    public static final class styleable
	{

       private styleable()
	   {
		   //空构造方法；
	    }
		/********************************构造可自定义样式的对象的内容引用******************/
		  public static int styleableIndex01 =1;
		  public static int styleableIndex02 = 0;
		  public static int styleableIndex03 = 1;
		  public static int styleableIndex04 = 2;
		  public static int styleableIndex05 = 4;
		  public static int styleableIndex06 = 3;
		  public static int styleableIndex07 = 0;
		  public static int styleableIndex08 = 2;
		  public static int styleableIndex09 = 3;
		  public static int styleableIndex10 = 4;
		  public static int styleableIndex11= 6;
		  public static int styleableIndex12 = 5;
		  public static int styleableIndex13 = 0;
		  public static int styleableIndex14 = 2;
		  public static int styleableIndex15 = 1;
		  public static int styleableIndex16 = 3;
		  public static int styleableIndex17 = 8;
		  public static int styleableIndex18 = 5;
		  public static int styleableIndex19 = 4;
		  public static int styleableIndex20 = 6;
		  public static int styleableIndex21 = 7;
		  public static int styleableIndex22 = 9;
		  public static int styleableIndex23 = 0;
		  public static int styleableIndex24 = 2;
		  public static int styleableIndex25 = 1;
		  public static int styleableIndex26 = 3;
		  public static int styleableIndex27 = 4;
		  public static int styleableIndex28 = 8;
		  public static int styleableIndex29 = 5;
		  public static int styleableIndex30= 6;
		  public static int styleableIndex31 = 7;
		  public static int styleableIndex32 = 9;
		  public static int styleableIndex33 = 10;
		  public static int styleableIndex34 = 11;
		  public static int styleableIndex35 = 0;
		  public static int styleableIndex36 = 1;
		  public static int styleableArrayA[] =
		  {
			  0x10101a5, 0x101031f 
			  , 0x1010647,
			  0x7f040044
			  , 0x7f0402f1
		  };

		  public static int styleableArrayB[] =
		  {
			  0x7f04026a, 0x7f04026b, 0x7f04026c, 0x7f04026d, 0x7f04026e,
			  0x7f04026f,
			  0x7f040270
		  };

		  public static int styleableArrayC[] =
		  {
			  0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570,
			  0x7f040268, 0x7f040271, 0x7f040272,
			  0x7f040273, 0x7f04067c

		  };

		  public static int styleableArrayD[] =
		  {
			  0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3,
			  0x10101a4
			  , 0x1010201, 0x101020b, 0x1010510,
			  0x1010511, 0x1010512, 0x1010513
		  };

		  public static int styleableArrayE[] =
		  {
			  0x10101a5, 0x1010514
		  };

	}




}

 //R类结束
